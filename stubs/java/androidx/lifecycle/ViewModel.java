// Stand-in for androidx.lifecycle ViewModel (lifecycle-viewmodel, not served): a screen's model,
// kept in a ViewModelStore and told by onCleared when its store lets it go.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
