// Stand-in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatConsumer (Firebase is not
// served): the marker type of the components that consume heartbeats.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
