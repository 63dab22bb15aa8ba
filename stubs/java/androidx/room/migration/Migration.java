// Stand-in for the Room runtime (not served here): the type the generated database's migration
// list is declared with.
package androidx.room.migration;

/**
 * Room's Migration also carries its start and end versions and migrate(db).
 */
public abstract class Migration {
}
