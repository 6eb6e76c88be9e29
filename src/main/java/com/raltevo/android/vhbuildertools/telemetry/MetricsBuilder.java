package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.j;

/** Builder of {@link Metrics}: the six numbered values and the label, in Metrics' field order. */
public final class MetricsBuilder extends j {
    public Integer firstValue;
    public String label;
    public Integer secondValue;
    public Integer thirdValue;
    public Integer fourthValue;
    public Integer fifthValue;
    public Integer sixthValue;

    public MetricsBuilder() {
    }

    public Metrics build() {
        return new Metrics(this);
    }
}
