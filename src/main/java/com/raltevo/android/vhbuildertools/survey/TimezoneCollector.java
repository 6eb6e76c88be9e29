/*
 * Reports the device's default time zone id each time it is collected, and logs it.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.TimeZone;

/** The default time zone id, e.g. "Europe/London". */
public final class TimezoneCollector extends BaseCollector {
    public TimezoneCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.TIMEZONE;
    }

    @Override
    public Object collect() {
        // The zone is read on every collect, so a zone change on the device shows up in the next
        // value.
        String zone = TimeZone.getDefault().getID();
        Logger2.debug("Collectors > Timezone : " + zone);
        return zone;
    }
}
