/*
 * Immutable session record: the constructor keeps the timestamp, ConnectionConfig, source and
 * Flags in public final fields, and the two Session getters return source and flags.
 */
package app.player.session;

import j0.j_2;

public class SessionImpl implements Session {
    public final long timestamp;
    public final ConnectionConfig config;
    public final j_2 source;
    public final Flags flags;

    public SessionImpl(long timestamp, ConnectionConfig config, j_2 source, Flags flags, int priority, int retries) {
        this.timestamp = timestamp;
        this.config = config;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public j_2 getSource() {
        return source;
    }

    @Override
    public Flags getFlags() {
        return flags;
    }
}
