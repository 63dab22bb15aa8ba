// Stand-in for the Room runtime (not served here): the generated database names its tables here.
// The app only runs one-shot queries (RxRoom.createSingle), so no observer is ever notified.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public boolean initialized;
    public final ObservedTableTracker observedTableTracker;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        // Only the table count is kept; Room also maps table names.
        this.observedTableTracker = new ObservedTableTracker(tableNames.length);
    }

    // Which tables have triggers, and whether they must be synced with the observers again.
    public static final class ObservedTableTracker {
        public final boolean[] triggerStates;
        public boolean needsSync;

        ObservedTableTracker(int tableCount) {
            this.triggerStates = new boolean[tableCount];
        }
    }
}
