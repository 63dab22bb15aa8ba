/*
 * Reports which heartbeats are due by asking HeartBeatInfoStorage twice at one timestamp. One
 * check uses the caller's tag and one uses "fire-global", and the two results are combined into a
 * code from 1 to 4. The storage is fetched through a SingletonProvider, so it is created on the
 * first getHeartBeatCode call rather than in the constructor.
 */
package heartbeat;

import android.content.Context;

import app.inject.SingletonProvider;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatController implements HeartBeatInfo {
    public static final int DEFAULT_PRIORITY = 0;
    public Provider<HeartBeatInfoStorage> provider;

    @Override
    public int getHeartBeatCode(String str) {
        // One timestamp is shared by both checks, so they judge the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        boolean tagResult = this.provider.get().shouldSendSdkHeartBeat(str, currentTimeMillis);
        HeartBeatInfoStorage checker = this.provider.get();
        boolean globalResult;
        // Only the global check is locked on the storage object; the tag check above runs
        // unlocked.
        synchronized (checker) {
            globalResult = checker.shouldSendSdkHeartBeat("fire-global", currentTimeMillis);
        }
        // 4: both true, 3: only global, 2: only the tag, 1: neither
        if (tagResult && globalResult) {
            return 4;
        }
        if (globalResult) {
            return 3;
        }
        return tagResult ? 2 : 1;
    }

    public HeartbeatController(Context context, Set<HeartBeatConsumer> set) {
        // Captures context; HeartBeatInfoStorage.getInstance runs on the first provider.get().
        SingletonProvider<HeartBeatInfoStorage> lazyProvider = new SingletonProvider<>(() -> HeartBeatInfoStorage.getInstance(context));
        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.provider = lazyProvider;
    }
}
