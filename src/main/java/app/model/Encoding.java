/*
 * Immutable value holding a non-null name; equality, hashing and text form all derive from that
 * name alone.
 */
package app.model;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        return name.equals(((Encoding) o).name);
    }

    @Override public int hashCode() {
        // XOR with a fixed constant still gives equal names equal hashes, consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    @Override public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

}
