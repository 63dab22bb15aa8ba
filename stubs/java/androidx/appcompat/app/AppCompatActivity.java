// Stand-in for androidx.appcompat AppCompatActivity (appcompat, not served): the screens' base
// activity; the AppCompat widgets here are plain platform widgets, so nothing more is needed.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
