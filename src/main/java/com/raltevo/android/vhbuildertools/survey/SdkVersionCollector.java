package com.raltevo.android.vhbuildertools.survey;


/** The survey SDK version. */
public final class SdkVersionCollector extends BaseCollector {
    /** The version the SDK records as LAST_SDK_VERSION at init. */
    public static final String SDK_VERSION = "4.1.1";

    public SdkVersionCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.SDK_VERSION;
    }

    @Override
    public Object collect() {
        Logger2.debug("Collectors > SDK version : " + SDK_VERSION);
        return SDK_VERSION;
    }
}
