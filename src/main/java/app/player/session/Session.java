/*
 * Read-only view of a session that exposes its source and its Flags.
 */
package app.player.session;

import j0.j_2;

public interface Session {
    j_2 getSource();
    Flags getFlags();
}
