/*
 * Records one app action as a beacon: it collects finished and unfinished network requests as
 * PageViewEvent objects, plus custom metric and custom timer beacons keyed by name, and an end
 * time that stop sets. fillPayload first fills the base fields, then packs all of this into a
 * Response stored in pageView.extras, leaving out metrics or timers whose isComplete returns
 * false. When the given settings carry no timeout, the constructor reads MPulseState.core to fill
 * it in. isComplete also needs the end time, so stop must run before the beacon can count as
 * complete. addRequest and addUnfinishedRequest are capped together by
 * MPulseState.core.queueLimit.
 */
package com.raltevo.android.vhbuildertools.fp;

import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;
import com.raltevo.android.vhbuildertools.mpulse.MPulseState;
import com.raltevo.android.vhbuildertools.gp.BeaconType;
import com.raltevo.android.vhbuildertools.telemetry.IntegerPair;
import com.raltevo.android.vhbuildertools.telemetry.IntegerPairBuilder;
import com.raltevo.android.vhbuildertools.telemetry.IntegerRange;
import com.raltevo.android.vhbuildertools.telemetry.IntegerRangeBuilder;
import com.raltevo.android.vhbuildertools.telemetry.PageViewEvent;
import com.raltevo.android.vhbuildertools.telemetry.PageViewEventBuilder;
import com.raltevo.android.vhbuildertools.telemetry.Response;
import com.raltevo.android.vhbuildertools.telemetry.ResponseBuilder;
import com.raltevo.android.vhbuildertools.jp.ActionConfig;
import com.raltevo.android.vhbuildertools.jp.ActionSettings;
import com.raltevo.android.vhbuildertools.jp.TimeoutPolicy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

/**
 * Represents an action together with the requests, custom metrics and custom timers recorded while it ran.
 */
public final class ApiActionBeacon extends Beacon {
    /**
     * List of requests which are done in this action.
     */
    public final ArrayList requests = new ArrayList();

    /**
     * List of requests that were started during this action, but weren't finished before the action ended.
     */
    public final ArrayList unfinishedRequests = new ArrayList();

    /**
     * Map of submitted custom metrics.
     */
    public final HashMap customMetrics = new HashMap();

    /**
     * Map of submitted custom timers.
     */
    public final HashMap timers = new HashMap();
    /**
     * Written to the extras' enabled flag on every fillPayload call, whether true or false.
     */
    public boolean isEntryPoint;
    /**
     * Set by stop; when endTime is still null, getDuration returns 1.0 if this flag is set and
     * -1.0 if not.
     */
    public boolean stopped;
    /**
     * Only the first stop call sets this, so later calls cannot move the end time.
     */
    public Date endTime;
    /**
     * Sent as the extras message only when it is non-null and non-empty.
     */
    public String actionName;
    /**
     * Never null after construction. A caller's ActionSettings object is stored and changed in
     * place, not copied.
     */
    public ActionSettings settings;
    public final ActionConfig config = null;

    /**
     * Same as passing null: a fresh ActionSettings whose timeout and policy are then filled from
     * MPulseState.core.
     */
    public ApiActionBeacon() {
        this(new ActionSettings());
    }

    public ApiActionBeacon(ActionSettings settings) {
        this.isEntryPoint = false;
        this.stopped = false;
        this.actionName = "";
        this.settings = null;
        this.endTime = null;
        ActionSettings actionSettings = settings;
        // A null argument is replaced so that the timeout writes below always have an object to
        // write to.
        this.settings = actionSettings == null ? new ActionSettings() : actionSettings;
        // With no caller timeout, the core refresh interval becomes the timeout. For example, an
        // interval of 0 gives timeoutMs 0 with policy WAIT, while 5000 gives timeoutMs 5000 and
        // leaves the policy to the step below.
        if (this.settings.timeoutMs == null) {
            long refreshIntervalMs = MPulseState.core.refreshIntervalMs;
            if (refreshIntervalMs == 0) {
                TimeoutPolicy serverTimeoutPolicy = TimeoutPolicy.WAIT;
                if (serverTimeoutPolicy == null) {
                    this.settings.timeoutPolicy = serverTimeoutPolicy;
                } else {
                    this.settings.timeoutPolicy = serverTimeoutPolicy;
                }
            }
            this.settings.timeoutMs = refreshIntervalMs;
        }
        if (this.settings.timeoutMs == null) {
            TimeoutPolicy serverTimeoutPolicy2 = TimeoutPolicy.WAIT;
            if (serverTimeoutPolicy2 == null) {
                this.settings.timeoutPolicy = serverTimeoutPolicy2;
            } else {
                this.settings.timeoutPolicy = serverTimeoutPolicy2;
            }
            this.settings.timeoutMs = 0L;
        }
        // A policy still unset takes the core refreshTimeoutPolicy, falling back to WAIT when the
        // core has none.
        if (this.settings.timeoutPolicy == null) {
            TimeoutPolicy serverTimeoutPolicy3 = MPulseState.core.refreshTimeoutPolicy;
            if (serverTimeoutPolicy3 == null) {
                this.settings.timeoutPolicy = TimeoutPolicy.WAIT;
            } else {
                this.settings.timeoutPolicy = serverTimeoutPolicy3;
            }
        }
        if (this.settings.timeoutPolicy == null) {
            if (this.settings.timeoutMs > 0) {
                this.settings.timeoutPolicy = TimeoutPolicy.TIMEOUT;
            } else {
                this.settings.timeoutPolicy = TimeoutPolicy.WAIT;
            }
        }
        this.actionName = "";
    }

    @Override // com.raltevo.android.vhbuildertools.fp.Beacon
    public final BeaconType getBeaconType() {
        return BeaconType.APP_ACTION;
    }

    /**
     * Returns milliseconds from startTime to endTime, e.g. 250 for an action stopped 250 ms after
     * it was created.
     */
    @Override // com.raltevo.android.vhbuildertools.fp.Beacon
    public final double getDuration() {
        if (this.endTime == null) {
            return this.stopped ? 1.0 : -1.0;
        }
        return ((int) this.endTime.getTime()) - ((int) this.startTime.getTime());
    }

    @Override // com.raltevo.android.vhbuildertools.fp.Beacon
    public final void fillPayload(PageViewEventBuilder pageView) {
        super.fillPayload(pageView);
        ResponseBuilder extrasBuilder = new ResponseBuilder();
        Date f = this.endTime;
        // The duration is sent only once the action has an end time, and it is cut to int.
        if (f != null && this.startTime != null) {
            extrasBuilder.versionCode = (int) getDuration();
        }
        ArrayList arrayList = this.requests;
        // The request lists are attached by reference and only when non-empty: finished requests
        // go to errors, unfinished ones to warnings.
        if (arrayList != null && arrayList.size() > 0) {
            extrasBuilder.errors = this.requests;
        }
        ArrayList arrayList2 = this.unfinishedRequests;
        if (arrayList2 != null && arrayList2.size() > 0) {
            extrasBuilder.warnings = this.unfinishedRequests;
        }
        HashMap hashMap = this.customMetrics;
        if (hashMap != null && hashMap.size() > 0) {
            extrasBuilder.tags = new ArrayList();
            for (String name : (Set<String>) this.customMetrics.keySet()) {
                CustomMetricBeacon metricBeacon = (CustomMetricBeacon) this.customMetrics.get(name);
                // isComplete may resolve a metric index from the config as a side effect.
                // Incomplete or null entries are logged and left out of the payload rather than
                // sent with a -1 index.
                if (metricBeacon == null || !metricBeacon.isComplete()) {
                    MPulseLog.warn("MPApiActionBeacon", "Metric '" + name + "' not known");
                } else {
                    IntegerPairBuilder pairBuilder = new IntegerPairBuilder();
                    // The config index goes in val2 and the metric value in val1, the same layout
                    // CustomMetricBeacon.fillPayload uses.
                    pairBuilder.val2 = metricBeacon.metricIndex;
                    pairBuilder.val1 = metricBeacon.value;
                    extrasBuilder.tags.add(new IntegerPair(pairBuilder, null));
                }
            }
        }
        HashMap hashMap2 = this.timers;
        if (hashMap2 != null && hashMap2.size() > 0) {
            extrasBuilder.hints = new ArrayList();
            for (String name2 : (Set<String>) this.timers.keySet()) {
                CustomTimerBeacon timerBeacon = (CustomTimerBeacon) this.timers.get(name2);
                // Timers follow the metric rule: only complete timers are sent, with the index in
                // val2 and the duration in val1.
                if (timerBeacon == null || !timerBeacon.isComplete()) {
                    MPulseLog.warn("MPApiActionBeacon", "Timer '" + name2 + "' not known");
                } else {
                    IntegerRangeBuilder rangeBuilder = new IntegerRangeBuilder();
                    rangeBuilder.val2 = timerBeacon.timerIndex;
                    rangeBuilder.val1 = timerBeacon.duration;
                    extrasBuilder.hints.add(new IntegerRange(rangeBuilder, null));
                }
            }
        }
        String str = this.actionName;
        if (str != null && !str.equals("")) {
            extrasBuilder.message = this.actionName;
        }
        extrasBuilder.enabled = this.isEntryPoint;
        // Any extras already present on the builder are replaced.
        pageView.extras = new Response(extrasBuilder, null);
    }

    @Override // com.raltevo.android.vhbuildertools.fp.Beacon
    public final boolean isComplete() {
        // Deferred dimensions are resolved by the base check first; the action then also needs an
        // end time.
        return super.isComplete() && this.endTime != null;
    }

    @Override // com.raltevo.android.vhbuildertools.fp.Beacon
    public final void refreshDimensions() {
        super.refreshDimensions();
    }

    public final void addRequest(PageViewEventBuilder event) {
        // Finished and unfinished requests share one limit. A request that arrives after the limit
        // is logged at debug level and dropped.
        if (isResourceLimitReached()) {
            MPulseLog.debug("MPApiActionBeacon", "Recorded maximum of: " + MPulseState.core.queueLimit + " resources. Not adding a new network request beacon to action: " + this);
            return;
        }
        this.requests.add(new PageViewEvent(event, null));
    }

    public final void addUnfinishedRequest(PageViewEventBuilder event) {
        if (isResourceLimitReached()) {
            MPulseLog.debug("MPApiActionBeacon", "Recorded maximum of: " + MPulseState.core.queueLimit + " resources. Not adding a new unfinished request beacon to action: " + this);
            return;
        }
        this.unfinishedRequests.add(new PageViewEvent(event, null));
    }

    /**
     * Sums both lists and compares the total with the current core queueLimit. For example, with a
     * limit of 3, two finished requests and one unfinished give 3 >= 3, so true.
     */
    public final boolean isResourceLimitReached() {
        int i;
        ArrayList arrayList = this.requests;
        if (arrayList != null) {
            i = arrayList.size();
        } else {
            i = 0;
        }
        ArrayList arrayList2 = this.unfinishedRequests;
        if (arrayList2 != null) {
            i += arrayList2.size();
        }
        int queueLimit = MPulseState.core.queueLimit;
        // A total above the limit is logged as an error, yet still reported as reached.
        if (i > queueLimit) {
            MPulseLog.error("MPApiActionBeacon", "Unexpected amount of resources currently in colllection, max is: " + queueLimit + " while current is: " + i);
        }
        return i >= queueLimit;
    }

    /**
     * Marks the action stopped at endTime2, whether it was stopped or timed out.
     */
    public final void stop(boolean timedOut, Date endTime2) {
        String message = "Stopping Action beacon. " + this;
        // The Throwable is never thrown; it only attaches the caller's stack trace to the verbose
        // log entry.
        if (MPulseLog.verboseEnabled) {
            Throwable trace = new Throwable();
            Level level = Level.INFO;
            String line = "MPulse.MPApiActionBeacon[" + Thread.currentThread().getName() + "] " + message;
            MPulseLog.logger.log(level, line, trace);
        }
        // The flag is set on every call. A null endTime2 on the first call leaves endTime null, so
        // getDuration then returns 1.0.
        this.stopped = true;
        if (this.endTime == null) {
            this.endTime = endTime2;
        }
    }

    public final String toString() {
        String str;
        StringBuilder append = new StringBuilder("[MPApiActionBeacon: ").append("Started=");
        String str2 = "n";
        append.append(this.startTime != null ? "y" : str2).append(", ").append("Stopped=");
        // Shows Stopped=y only when the end time is set and the flag is on.
        if (this.endTime != null && this.stopped) {
            str2 = "y";
        }
        // Start shows the milliseconds elapsed between the beacon's creation and this call.
        StringBuilder append2 = append.append(str2).append(", ").append("Start=").append(new Date().getTime() - this.startTime.getTime()).append(",");
        if (this.endTime == null || !this.stopped) {
            str = "";
        } else {
            str = " DurationWithTO=" + (this.endTime.getTime() - this.startTime.getTime()) + ",";
        }
        StringBuilder append3 = append2.append(str).append(" Requests=");
        ArrayList arrayList = this.requests;
        Object obj = "";
        // The lists are checked for null because Beacon's constructor can log this string before
        // the lists are initialized.
        StringBuilder append4 = append3.append(arrayList == null ? obj : Integer.valueOf(arrayList.size())).append(", ").append("Unfinished=");
        ArrayList arrayList2 = this.unfinishedRequests;
        if (arrayList2 != null) {
            obj = Integer.valueOf(arrayList2.size());
        }
        StringBuilder append5 = append4.append(obj).append(", ").append("ViewGroup=").append(this.viewGroup).append(", ").append("ActionName=").append(this.actionName).append(", ").append("ABTest=");
        String str3 = this.abTest;
        if (str3 == null) {
            str3 = "";
        }
        return append5.append(str3).append(" Settings=").append(this.settings).append("]").toString();
    }

    static {
        Pattern.compile("^[a-zA-Z0-9-%:$#@!()&\\[\\]><* ]{0,50}$");
    }
}
