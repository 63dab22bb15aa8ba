// Stand-in for the Room runtime (not served here): the generated database names its tables here.
// The app only runs one-shot queries (RxRoom.createSingle), so no observer is ever notified.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    final RoomDatabase database;
    final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
