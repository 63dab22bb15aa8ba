// Stand-in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatInfo (Firebase is not
// served): the heartbeat code for a tag, as the copied heartbeat controller gives it (1 none,
// 2 the tag's, 3 global, 4 both).
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
    int getHeartBeatCode(String heartBeatTag);
}
