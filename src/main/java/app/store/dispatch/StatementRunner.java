package app.store.dispatch;

import android.database.sqlite.SQLiteDatabase;

import inject.MoviePlayerView;

/**
 * Single class that serves both as an event-store function and as a binding callback, with the
 * variant choosing the store behavior.
 */
public final class StatementRunner implements persistence.EventStore.Function, app.ui.binding2.BindingContainer.BindingCallback {
    // Selects which of the merged operations this instance performs.
    public final int variant;
    public final String argument;

    /**
     * Both branches store the string the same way, so the argument is always kept whatever the
     * variant is.
     */
    public StatementRunner(String str, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.argument = str;
                return;
            default:
                this.argument = str;
                return;
        }
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                ((androidx.sqlite.db.SupportSQLiteDatabase) obj).execSQL(this.argument);
                return null;
            // Any variant other than 0 runs the given SQL, then purges events whose attempt count
            // has reached 16, in that order.
            default:
                String str = this.argument;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                app.model.Encoding encoding = persistence.EventStore.ENCODING;
                database.compileStatement(str).execute();
                // Rows with num_attempts of 16 or more are dropped, so an event retried 16 times
                // never stays in the table.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
        }
    }

    @Override // app.ui.binding2.BindingContainer.BindingCallback
    public final void accept(MoviePlayerView moviePlayerView) {
        String str = this.argument;
        // The view's get() result is cast to a native component, so calling this with any other
        // kind of object throws.
        nativecrash.NativeComponent component = (nativecrash.NativeComponent) moviePlayerView.get();
        component.finalizeSession(str);
    }
}
