package com.raltevo.android.vhbuildertools.survey;

/** Access to the SDK's collectors by obfuscated names: {@link #W0} is the intercept-disabled value. */
public final class g0 {
    /** A collector value the SDK sets itself. */
    public static final class Flag {
        private final Collector collector;

        Flag(Collector collector) {
            this.collector = collector;
        }

        /** Sets the value; does nothing before the SDK has its collectors. */
        public void i(boolean value) {
            if (collector != null) {
                collector.setValue(value);
            }
        }
    }

    public final Flag W0;

    private g0(CollectorManager manager) {
        this.W0 = new Flag(manager != null ? manager.interceptDisabledCollector : null);
    }

    /** The collectors of the running SDK (none before an application is set). */
    public static g0 c() {
        return new g0(CollectorManager.getInstance());
    }
}
