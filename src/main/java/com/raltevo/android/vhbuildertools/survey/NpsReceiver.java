package com.raltevo.android.vhbuildertools.survey;

/** Keeps {@link NpsCollectorModule}'s value from the "NPSCollector" extra of its broadcasts. */
public final class NpsReceiver extends ExtraValueReceiver {
    public NpsReceiver(NpsCollectorModule collector) {
        super(collector, "com.medallia.digital.mobilesdk.NPSCollector");
    }
}
