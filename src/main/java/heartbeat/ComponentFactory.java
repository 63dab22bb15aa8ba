/*
 * A Firebase component factory whose kind picks the object built from a ComponentContainer. Kind 0
 * builds a HeartbeatController from the container's Context and HeartBeatConsumer set. Any other
 * kind builds a DefaultUserAgentPublisher from the LibraryVersion set plus a
 * GlobalLibraryVersionRegistry. That registry is created at most once per process and then shared.
 * The two static instances provide one factory per kind.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistry;
import com.google.firebase.platforminfo.LibraryVersion;

import java.util.Set;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        switch(this.kind) {
            case 0:
                ComponentContainer heartbeatContainer = container;
                // Case 0 builds a HeartbeatController from the container's Context and its set of
                // HeartBeatConsumer.
                return new HeartbeatController(heartbeatContainer.get(Context.class), heartbeatContainer.setOf(HeartBeatConsumer.class));
            default:
                ComponentContainer versionContainer = container;
                Set versions = versionContainer.setOf(LibraryVersion.class);
                // Lazily creates the shared registry once
                if (GlobalLibraryVersionRegistry.INSTANCE == null) {
                    synchronized (GlobalLibraryVersionRegistry.class) {
                        if (GlobalLibraryVersionRegistry.INSTANCE == null) {
                            GlobalLibraryVersionRegistry.INSTANCE = new GlobalLibraryVersionRegistry();
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, GlobalLibraryVersionRegistry.INSTANCE);
        }
    }

    public ComponentFactory(int i) {
        this.kind = i;
    }

    public final int kind;
    /**
     * Shared instances; kind 0 builds the heartbeat controller and kind 1 the user-agent
     * publisher.
     */
    public static final ComponentFactory HEARTBEAT_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory LIBRARY_VERSION_FACTORY = new ComponentFactory(1);
}
