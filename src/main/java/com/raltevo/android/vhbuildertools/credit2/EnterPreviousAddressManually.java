/*
 * A credit event with no state and one shared instance. Equality holds for any object of this
 * class, and the hash code and string are fixed constants.
 */
package com.raltevo.android.vhbuildertools.credit2;

public final class EnterPreviousAddressManually extends CreditEvent {
    public static final EnterPreviousAddressManually instance = new EnterPreviousAddressManually();

    private EnterPreviousAddressManually() {
        super(null);
    }

    /**
     * The class has no fields, so the type check alone decides equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPreviousAddressManually)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2020522627;
    }

    public final String toString() {
        return "EnterPreviousAddressManually";
    }
}
