/*
 * Reports the operating system name on each collection; the value is the constant "Android"
 * whatever the device, logged before it is returned.
 */
package com.raltevo.android.vhbuildertools.survey;


/** The operating system name, always "Android". */
public final class OsNameCollector extends BaseCollector {
    public OsNameCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.OS_NAME;
    }

    @Override
    public Object collect() {
        Logger2.debug("Collectors > OS name : Android");
        return "Android";
    }
}
