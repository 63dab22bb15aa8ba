package app.device;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Passes every call to its base context; attachBaseContext wraps the localized context in it.
 */
public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
