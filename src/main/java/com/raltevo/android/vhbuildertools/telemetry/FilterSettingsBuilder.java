/*
 * Mutable builder that copies the seven fields of a Metrics object into generically named slots.
 * startCode, endCode, durationMs, index, loadMs and errorCode map to firstValue through sixthValue
 * in that order, and label is copied as is.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.messages.MessageBuilder;

public final class FilterSettingsBuilder extends MessageBuilder {
    public Integer firstValue;
    public String label;
    public Integer secondValue;
    public Integer thirdValue;
    public Integer fourthValue;
    public Integer fifthValue;
    public Integer sixthValue;

    public FilterSettingsBuilder() {
    }

    public FilterSettingsBuilder(final Metrics other) {
        super(other);
        // A null source leaves every field null after the superclass constructor has run.
        if (other == null) {
            return;
        }
        this.firstValue = other.startCode;
        this.label = other.label;
        this.secondValue = other.endCode;
        this.thirdValue = other.durationMs;
        this.fourthValue = other.index;
        this.fifthValue = other.loadMs;
        this.sixthValue = other.errorCode;
    }
}
