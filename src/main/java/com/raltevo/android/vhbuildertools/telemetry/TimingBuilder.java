/*
 * Gathers a Timing's five values in public mutable fields, set directly or copied from an existing
 * Timing; a null Timing leaves them all null.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.j;

final public class TimingBuilder extends j {
    public String name;
    public Long startMs;
    public Long endMs;
    public Integer durationCode;
    public Long elapsedMs;

    public TimingBuilder() {}

    public TimingBuilder(Timing resp) {
        super(resp);
        if (resp == null) {
            return;
        }
        name = resp.name;
        startMs = resp.startMs;
        endMs = resp.endMs;
        durationCode = resp.durationCode;
        elapsedMs = resp.elapsedMs;
    }
}
