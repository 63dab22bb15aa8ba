// Stand-in for androidx.databinding BaseObservable (databinding, not served): keeps the property
// callbacks and notifies them.
package androidx.databinding;

import java.util.ArrayList;

public class BaseObservable implements Observable {
    private transient ArrayList<OnPropertyChangedCallback> callbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    /** All properties changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        ArrayList<OnPropertyChangedCallback> snapshot;
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
            // A callback removed during this pass is still called from the snapshot; the library's
            // registry skips it.
            snapshot = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : snapshot) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
