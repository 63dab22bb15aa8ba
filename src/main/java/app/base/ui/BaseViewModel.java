package app.base.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.sync.AppRepository;

import kotlin.jvm.internal.Intrinsics;
import checks.Preconditions;

import i9.b_2;

import v8.a_2;

import java.lang.ref.WeakReference;

/**
 * Holds its view only weakly so the model does not keep a destroyed screen alive across
 * configuration changes.
 */
public abstract class BaseViewModel<N extends BaseView> extends ViewModel {
    public WeakReference<N> navigator;
    public final AppRepository store;
    public final Preconditions intrinsics;
    public final a_2 closeableHolder = new a_2(0);

    public BaseViewModel(AppRepository store, Preconditions intrinsics) {
        this.store = store;
        this.intrinsics = intrinsics;
        new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Returns null if the view was garbage-collected; throws if setNavigator was never called.
     */
    public final N getNavigator() {
        final WeakReference<N> wr = navigator;
        if (wr != null) {
            return wr.get();
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    abstract public void onNavigatorSet();

    /**
     * onNavigatorSet runs after the reference is stored, so subclasses can use getNavigator inside
     * it.
     */
    public final void setNavigator(N n) {
        navigator = new WeakReference<>(n);
        onNavigatorSet();
    }

    @Override
    public void onCleared() {
        a_2 disposables = closeableHolder;
        // Double-checked: the unlocked read skips locking once disposed; the locked recheck stops
        // two callers from taking the same set.
        if (!disposables.o) {
            b_2 resources;
            synchronized (disposables) {
                if (disposables.o) {
                    return;
                }
                resources = (b_2) disposables.n;
                disposables.n = null;
            }
            // Runs outside the lock, so the field is already cleared if these callbacks re-enter.
            disposables.c(resources);
        }
    }
}
