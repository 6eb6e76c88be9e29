package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A collector that reads its value again every {@link IntHolder#interval} while collection runs.
 * Subclasses compute the value in {@link #collect} or {@link #collectValue}.
 */
public abstract class BaseCollector<T> extends Collector {
    public IntHolder frequency;
    /** The frequency in force for the running schedule, taken from {@link #frequency} on start. */
    public IntHolder settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RetryTask collectTask = new RetryTask(new RetryHolder(this));
    public final RetryTask pollTask = collectTask;
    public final Context appContext = AppContextHolder.getInstance().getContext();

    protected BaseCollector(IntHolder frequency, CollectorConfig config) {
        super(config);
        this.frequency = frequency;
        this.settings = frequency;
    }

    protected BaseCollector(CollectorContext frequency, CollectorConfig config) {
        this((IntHolder) frequency, config);
    }

    protected BaseCollector(CollectorKey frequency, CollectorConfig config) {
        this((IntHolder) frequency, config);
    }

    public T collect() {
        return null;
    }

    public Object collectValue() {
        return collect();
    }

    /** Collects now and then on the schedule, when enabled; a running schedule is restarted. */
    public void startCollecting() {
        handler.removeCallbacks(collectTask);
        if (!enabled) {
            return;
        }
        settings = frequency;
        handler.post(collectTask);
    }
}
