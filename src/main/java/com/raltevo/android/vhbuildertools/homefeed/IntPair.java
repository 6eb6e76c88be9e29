/*
 * Immutable pair of ints whose equality and hash code are both computed from first and second.
 */
package com.raltevo.android.vhbuildertools.homefeed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // Equality is decided by both fields.
    @Override
    public final boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).first == this.first && ((IntPair) other).second == this.second;
    }

    @Override
    public final int hashCode() {
        // For example, the pair (2, 3) hashes to 2 * 31 + 3 = 65.
        return Integer.hashCode(first) * 31 + second;
    }
}
