/*
 * A credit event that carries a selected java.time.Year value.
 */
package com.raltevo.android.vhbuildertools.credit2;

import java.time.Year;

public final class YearSelected extends CreditEvent {
    public final Year year;

    public YearSelected(Year year) {
        super(null);
        this.year = year;
    }
}
