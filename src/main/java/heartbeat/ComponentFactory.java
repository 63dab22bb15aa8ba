package heartbeat;

import android.content.Context;

import components.ComponentContainer;
import components.InstanceFactory;
import components.RestrictedContainer;

import java.util.Set;

import versions.LibraryVersion;
import versions.VersionPublisher;
import versions.VersionRegistry;

/**
 * One factory class serves two components, chosen by kind: 0 for heartbeat, any other value for
 * library versions.
 */
public final class ComponentFactory implements InstanceFactory {
    @Override
    public final Object create(ComponentContainer container) {
        switch(this.kind) {
            case 0:
                RestrictedContainer heartbeatContainer = (RestrictedContainer) container;
                // Case 0 builds a HeartbeatController from the container's Context and its set of
                // Dependency.
                return new HeartbeatController(heartbeatContainer.get(Context.class), heartbeatContainer.setOf(Dependency.class));
            default:
                RestrictedContainer versionContainer = (RestrictedContainer) container;
                Set versions = versionContainer.setOf(LibraryVersion.class);
                // Lazily creates the shared registry once
                if (VersionRegistry.instance == null) {
                    synchronized (VersionRegistry.class) {
                        // Second null check under the lock, so two threads racing here create only
                        // one registry.
                        if (VersionRegistry.instance == null) {
                            VersionRegistry.instance = new VersionRegistry(0);
                        }
                    }
                }
                // Every publisher built here shares the single registry created above.
                return new VersionPublisher(versions, VersionRegistry.instance);
        }
    }

    public ComponentFactory(int i) {
        this.kind = i;
    }

    public final int kind;
    public static final ComponentFactory HEARTBEAT_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory LIBRARY_VERSION_FACTORY = new ComponentFactory(1);
}
