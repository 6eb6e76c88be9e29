/*
 * Draws a random percentage the first time it is collected and returns that same value for the
 * life of this collector instance.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.Random;

/** A random percentage in [0, 100) drawn once per run, which sampling rules compare against. */
public final class SessionCalculatedPercentageCollector extends BaseCollector {
    private final Random random = new Random();
    private Double percentage;

    public SessionCalculatedPercentageCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.SESSION_CALCULATED_PERCENTAGE;
    }

    @Override
    public Object collect() {
        if (percentage == null) {
            // nextDouble is in [0, 1), so scaling by 100 gives [0, 100); for example, 0.4237
            // becomes 42.37.
            percentage = random.nextDouble() * 100.0;
        }
        Logger2.debug("Collectors > Session calculated percentage : " + percentage);
        return percentage;
    }
}
