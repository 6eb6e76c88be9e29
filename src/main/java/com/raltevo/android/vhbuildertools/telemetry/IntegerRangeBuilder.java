/*
 * Mutable builder for IntegerRange; its copy constructor takes both values from an existing range.
 * A null source leaves both fields null.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.messages.MessageBuilder;

public final class IntegerRangeBuilder extends MessageBuilder {

    public Integer firstValue;

    public Integer secondValue;

    public IntegerRangeBuilder() {
    }

    public IntegerRangeBuilder(final IntegerRange other) {
        super(other);
        if (other == null) {
            return;
        }
        this.firstValue = other.firstValue;
        this.secondValue = other.secondValue;
    }
}
