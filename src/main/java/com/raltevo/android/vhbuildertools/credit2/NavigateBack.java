/*
 * A credit event with no state and one shared instance. Any object of this class is equal to it,
 * and the hash and string are constants.
 */
package com.raltevo.android.vhbuildertools.credit2;

public final class NavigateBack extends CreditEvent {
    public static final NavigateBack instance = new NavigateBack();

    private NavigateBack() {
        super(null);
    }

    /**
     * With no fields to compare, the instanceof check settles equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 491550589;
    }

    public final String toString() {
        return "NavigateBack";
    }
}
