package com.raltevo.android.vhbuildertools.survey;

/** Keeps {@link CsatCollector}'s value from the "CSATCollector" extra of its broadcasts. */
public final class CsatCollector$csatReceiver$1 extends ExtraValueReceiver {
    public CsatCollector$csatReceiver$1(CsatCollector collector) {
        super(collector, "com.medallia.digital.mobilesdk.CSATCollector");
    }
}
