package com.raltevo.android.vhbuildertools.survey;

/** Ties a periodic collector to its repeating {@link RetryTask}. */
public final class RetryHolder {
    public final BaseCollector collector;

    public RetryHolder(BaseCollector collector) {
        this.collector = collector;
    }
}
