/*
 * Mutable builder for IntegerPair; its copy constructor takes both values from an existing pair. A
 * null source leaves both fields null.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.messages.MessageBuilder;

public final class IntegerPairBuilder extends MessageBuilder {

    public Integer firstValue;

    public Integer secondValue;

    public IntegerPairBuilder() {
    }

    public IntegerPairBuilder(final IntegerPair other) {
        super(other);
        if (other == null) {
            return;
        }
        this.firstValue = other.firstValue;
        this.secondValue = other.secondValue;
    }
}
