// Stand-in for androidx.fragment FragmentManager (fragment, not served): adds and removes the
// fragments of one activity (as a commit does, on the next pass of the main loop) and keeps each
// added fragment in step with the activity's lifecycle.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;

public class FragmentManager {
    private final FragmentActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    FragmentManager(FragmentActivity host) {
        this.host = host;
        host.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            for (Fragment fragment : new ArrayList<>(added)) {
                fragment.moveToState(hostState());
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                added.clear();
            }
        });
    }

    void addFragment(Fragment fragment) {
        fragment.mFragmentManager = this;
        handler.post(() -> {
            // A fragment that is already added is skipped here, unlike the library, which throws
            // IllegalStateException.
            if (fragment.mRemoving || added.contains(fragment)) {
                return;
            }
            added.add(fragment);
            fragment.mHost = host;
            fragment.moveToState(hostState());
        });
    }

    void removeFragment(Fragment fragment) {
        fragment.mRemoving = true;
        handler.post(() -> {
            added.remove(fragment);
            fragment.moveToState(Fragment.INITIALIZING);
            fragment.mFragmentManager = null;
            fragment.mHost = null;
        });
    }

    private int hostState() {
        switch (host.getLifecycle().getCurrentState()) {
            case RESUMED:
                return Fragment.RESUMED;
            case STARTED:
                return Fragment.STARTED;
            case CREATED:
                return Fragment.VIEW_CREATED;
            default:
                return Fragment.INITIALIZING;
        }
    }
}
