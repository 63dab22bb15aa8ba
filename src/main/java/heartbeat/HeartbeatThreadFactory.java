/*
 * Thread factory that names each thread it creates heartbeat-information-executor;
 * HeartbeatController passes INSTANCE to its executor.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        int i = HeartbeatController.DEFAULT_PRIORITY;
        return new Thread(runnable, "heartbeat-information-executor");
    }

    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();
}
