package heartbeat;

import android.content.Context;

import components.CheckerProvider;
import components.LazyProvider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import providers.Provider;

public class HeartbeatController implements HeartbeatInfo {
    public static final int DEFAULT_PRIORITY = 0;
    public Provider<HeartbeatChecker> provider;

    @Override
    public int getHeartbeatCode(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag check runs outside the lock, while the global check below is synchronized on the
        // checker.
        boolean tagResult = this.provider.get().shouldSend(str, currentTimeMillis);
        HeartbeatChecker checker = this.provider.get();
        boolean globalResult;
        synchronized (checker) {
            globalResult = checker.shouldSend("fire-global", currentTimeMillis);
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

    public HeartbeatController(Context context, Set<Dependency> set) {
        // The checker is created lazily, on the first provider.get() call.
        LazyProvider lazyProvider = new LazyProvider<>(new CheckerProvider(context));
        // The executor built here is not stored, so nothing in this class submits work to it.
        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.provider = lazyProvider;
    }
}
