// Stand-in for androidx.fragment FragmentActivity (fragment, not served): hosts the fragments of
// its FragmentManager and moves them along with its own lifecycle.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
