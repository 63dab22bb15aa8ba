/*
 * Immutable pair of booleans, set once in the constructor and returned by Session.getFlags.
 */
package app.player.session;

public class Flags {
    public final boolean first;
    public final boolean second;

    public Flags(boolean first, boolean second){
        this.first = first;
        this.second = second;
    }

}
