/*
 * Records one custom metric value under a config index, which is resolved from the metric name
 * through ConfigManager when a name is given. Number.intValue cuts the value to int. A non-null
 * value hands the beacon straight to BeaconCollector.scheduleBeacon from the constructor, and a
 * null value leaves it unscheduled. If the name is not yet in the config, the index stays -1 and
 * isComplete retries the lookup.
 */
package com.raltevo.android.vhbuildertools.fp;

import com.raltevo.android.vhbuildertools.mpulse.BeaconSettings;
import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;
import com.raltevo.android.vhbuildertools.gp.BeaconType;
import com.raltevo.android.vhbuildertools.telemetry.BeaconCollector;
import com.raltevo.android.vhbuildertools.telemetry.IntegerPair;
import com.raltevo.android.vhbuildertools.telemetry.IntegerPairBuilder;
import com.raltevo.android.vhbuildertools.telemetry.PageViewEventBuilder;
import com.raltevo.android.vhbuildertools.jp.ConfigManager;
import com.raltevo.android.vhbuildertools.jp.ConfigSnapshot;
import com.raltevo.android.vhbuildertools.jp.MetricDefinition;

public final class CustomMetricBeacon extends Beacon {
    /**
     * -1 means the metric has not been matched to a config entry.
     */
    public int metricIndex;

    public int value;
    public String metricName;

    public CustomMetricBeacon(String name, Number value) {
        this(name, value, null);
    }

    public CustomMetricBeacon(String name, Number value, BeaconSettings callback) {
        this.metricIndex = -1;
        this.metricName = name;
        // The lookup runs before scheduling, so the collector receives the index whenever the
        // config already knows the name.
        MetricDefinition metric = findMetric(this.metricName);
        if (metric != null) {
            this.metricIndex = metric.index;
        }
        setMetric(this.metricIndex, value, callback);
    }

    /**
     * Returns null for an empty name, a missing config or an unknown metric; lookup errors are
     * logged and also give null. The name must not be null, since its length is read outside the
     * try.
     */
    public static MetricDefinition findMetric(String name) {
        MetricDefinition metric = null;
        if (name.length() > 0) {
            try {
                ConfigSnapshot config = ConfigManager.getInstance().config;
                if (config != null) {
                    metric = config.getMetric(name);
                }
            } catch (Exception e) {
                MPulseLog.warnThrowable("MPApiCustomMetricBeacon", "Getting metric from config failed.", e);
            }
        }
        return metric;
    }

    public CustomMetricBeacon(int metricIndex, Number value) {
        this.metricIndex = -1;
        setMetric(metricIndex, value, null);
    }

    public CustomMetricBeacon(int metricIndex, Number value, BeaconSettings callback) {
        this.metricIndex = -1;
        setMetric(metricIndex, value, callback);
    }

    @Override
    public final BeaconType getBeaconType() {
        return BeaconType.API_CUSTOM_METRIC;
    }

    public final void setMetric(int metricIndex, Number value, BeaconSettings callback) {
        // A null value skips both the index assignment and scheduling, so the index stays -1 and
        // the beacon is not queued.
        if (value == null) {
            return;
        }
        this.metricIndex = metricIndex;
        // Fractions are cut, not rounded: 3.9 is stored as 3.
        this.value = value.intValue();
        MPulseLog.debug("MPApiCustomMetricBeacon", "Initialized metric beacon: index=" + metricIndex + ", value=" + value);
        BeaconCollector.getInstance().scheduleBeacon(this, callback);
    }

    @Override
    public final void fillPayload(PageViewEventBuilder pageView) {
        super.fillPayload(pageView);
        IntegerPairBuilder pairBuilder = new IntegerPairBuilder();
        pairBuilder.val2 = this.metricIndex;
        pairBuilder.val1 = this.value;
        // The payload carries the index in val2 and the value in val1 under networkInfo.
        pageView.networkInfo = new IntegerPair(pairBuilder, null);
    }

    @Override
    public final boolean isComplete() {
        if (!super.isComplete()) {
            return false;
        }
        // Retries the name lookup so a metric created before the config loaded can still be sent.
        // It counts as complete only once the index is non-negative.
        if (this.metricIndex == -1) {
            MetricDefinition metric = findMetric(this.metricName);
            if (metric != null) {
                this.metricIndex = metric.index;
            }
        }
        return this.metricIndex >= 0;
    }
}
