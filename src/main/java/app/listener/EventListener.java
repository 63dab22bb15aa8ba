/*
 * Declares a single callback that takes a string and an Android Bundle.
 */
package app.listener;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String str, Bundle bundle);
}
