// Stand-in for the Room runtime (not served here): the type the generated database's auto-migration
// methods are declared with.
package androidx.room.migration;

/**
 * Room's interface has a default onPostMigrate(db).
 */
public interface AutoMigrationSpec {
}
