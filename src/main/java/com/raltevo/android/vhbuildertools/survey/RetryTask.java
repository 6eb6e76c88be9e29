/*
 * Polling step: collects a fresh value from the holder's collector and stores it, then reposts the
 * collector's pollTask on its handler after settings.interval milliseconds, so polling continues
 * at that interval.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class RetryTask extends SafeTask {
    public final RetryHolder owner;

    public RetryTask(RetryHolder retryHolder) {
        this.owner = retryHolder;
    }

    @Override
    public final void execute() {
        RetryHolder retryHolder = this.owner;
        BaseCollector collector = retryHolder.collector;
        collector.setValue(collector.collectValue());
        BaseCollector scheduled = retryHolder.collector;
        scheduled.handler.postDelayed(scheduled.pollTask, scheduled.settings.interval);
    }
}
