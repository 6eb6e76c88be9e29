/*
 * A credit event with no state and one shared instance. Any object of this class is equal to it,
 * and the hash and string are constants.
 */
package com.raltevo.android.vhbuildertools.credit2;

public final class RetryDocument extends CreditEvent {
    public static final RetryDocument instance = new RetryDocument();

    private RetryDocument() {
        super(null);
    }

    /**
     * With no fields to compare, the instanceof check settles equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryDocument)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1897514750;
    }

    public final String toString() {
        return "RetryDocument";
    }
}
