/*
 * A credit event that carries a selected java.time.Month value.
 */
package com.raltevo.android.vhbuildertools.credit2;

import java.time.Month;

public final class MonthSelected extends CreditEvent {
    public final Month month;

    public MonthSelected(Month month) {
        super(null);
        this.month = month;
    }
}
