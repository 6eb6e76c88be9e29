package com.raltevo.android.vhbuildertools.survey;

/** Collector kinds named by id rather than by settings. */
public final class CollectorIds {
    private CollectorIds() {
    }

    public static final CollectorTypes APP_ID = new CollectorTypes(CollectorTypes.APP_ID);
    /** User-set values (name, e-mail) that have no collection schedule. */
    public static final CollectorTypes PLACEHOLDER = new CollectorTypes(CollectorTypes.DEFAULT_SETTINGS);
}
