// Stand-in for datatransport's SchemaManager (datatransport is not served): the SQLite open helper
// of the event store, whose writable database the store asks for.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SchemaManager extends SQLiteOpenHelper {
    public SchemaManager(Context context, String databaseName, int schemaVersion) {
        super(context, databaseName, null, schemaVersion);
    }
}
