// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (androidx core is not
// served): an accessibility action performed on a view, with its arguments.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    abstract class CommandArguments {
    }
}
