package app.device;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Immutable value holding four values of any types, with value equality. Fields may be null, and
 * serializing it works only when all four values are serializable.
 */
public final class Quadruple<A, B, C, D> implements Serializable {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Quadruple(A a, B b, C c, D d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    @Override
    public String toString() {
        // Prints the four values in order, for example (1, 2, 3, 4).
        return new StringBuilder().append('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(", ").append(this.fourth).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple s = (Quadruple) other;
        if (!Intrinsics.areEqual(this.first, s.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, s.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, s.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourth, s.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counted as 0. For
        // Integers 1, 2, 3, 4 this gives ((1*31+2)*31+3)*31+4 = 31810. The result is consistent
        // with equals.
        A a = this.first;
        int int_a = 0;
        int hashCode_a = ((a == null ? 0 : a.hashCode()) * 31);
        B b = this.second;
        int hashCode_b = ((hashCode_a + (b == null ? 0 : b.hashCode())) * 31);
        C c = this.third;
        int hashCode_c =((hashCode_b + (c == null ? 0 : c.hashCode())) * 31);
        D d = this.fourth;
        if (d != null) {
            int_a = d.hashCode();
        }
        return hashCode_c + int_a;
    }
}
