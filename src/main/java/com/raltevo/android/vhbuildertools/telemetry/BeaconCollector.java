/*
 * Collects telemetry beacons, checks them against the current configuration and filters, and
 * groups them into user-defined actions. It sends them through a single-threaded scheduled
 * executor. One lazily created instance holds all state. Beacons that could not be sent are kept
 * in a deferred list, and that list is re-queued when a "BoomerangConfigRefreshed" notification
 * arrives. An action is opened with startAction, which also starts its timeout timer. While it is
 * open, collectInAction folds network requests, metrics and timers into it. stopAction closes it,
 * queues it for sending and restores the network filters. All action state is read and written
 * under instanceLock.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.fp.ApiActionBeacon;
import com.raltevo.android.vhbuildertools.fp.Beacon;
import com.raltevo.android.vhbuildertools.fp.CustomMetricBeacon;
import com.raltevo.android.vhbuildertools.fp.CustomTimerBeacon;
import com.raltevo.android.vhbuildertools.config.ActionConfig;
import com.raltevo.android.vhbuildertools.config.ActionSettings;
import com.raltevo.android.vhbuildertools.config.ConfigManager;
import com.raltevo.android.vhbuildertools.config.ConfigSnapshot;
import com.raltevo.android.vhbuildertools.config.TimeoutPolicy;
import com.raltevo.android.vhbuildertools.core.BeaconLog;
import com.raltevo.android.vhbuildertools.mpulse.BeaconMode;
import com.raltevo.android.vhbuildertools.mpulse.BeaconSettings;
import com.raltevo.android.vhbuildertools.mpulse.MergeStrategy;
import com.raltevo.android.vhbuildertools.mpulse.Notification;
import com.raltevo.android.vhbuildertools.mpulse.NotificationCenter;
import com.raltevo.android.vhbuildertools.mpulse.NotificationObserver;
import com.raltevo.android.vhbuildertools.distribution.BeaconDistributionTask;
import com.raltevo.android.vhbuildertools.filters.FilterManager;
import com.raltevo.android.vhbuildertools.obfuscation.ObfuscationFilter;
import com.raltevo.android.vhbuildertools.privacy.BeaconObfuscator;
import com.raltevo.android.vhbuildertools.support.TypeCasts;
import com.raltevo.android.vhbuildertools.types.BeaconType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BeaconCollector implements NotificationObserver {
    /**
     * Guards deferredBeacons. onNotification swaps that list for a fresh one while holding this
     * lock.
     */
    public static final Object deferredLock = new Object();
    private static final String TAG = "MPBeaconCollector";
    /**
     * Volatile, so the reference set inside getInstance is seen by other threads once published.
     */
    public static volatile BeaconCollector instance;
    public static final Object instanceLock = new Object();
    /**
     * Iterated while synchronized on the set itself in distributeBeacon.
     */
    public final HashSet listeners = new HashSet();
    public final ConcurrentHashMap obfuscators = new ConcurrentHashMap();
    public ArrayList queuedBeacons = new ArrayList();
    public ArrayList deferredBeacons = new ArrayList();
    /**
     * Beacons still in progress. startAction starts a timeout only when this map is empty.
     * stopAction either reports these beacons as unfinished or waits for them, depending on the
     * timeout policy.
     */
    public final ConcurrentHashMap actionBeacons = new ConcurrentHashMap();
    /**
     * A single thread, so scheduled sends and the config refresh run one at a time in submission
     * order.
     */
    public final ScheduledExecutorService executor;
    /**
     * Null whenever no action is open. stopAction resets it to null after queuing the finished
     * action.
     */
    public ApiActionBeacon currentAction = null;
    public Timer actionTimer = null;

    private BeaconCollector() {
        executor = Executors.newSingleThreadScheduledExecutor();

        // The first config refresh runs 5 seconds after construction. Deferred beacons are retried
        // only when the matching notification is observed.
        this.executor.schedule(new RefreshConfigTask(this), 5, TimeUnit.SECONDS);
        NotificationCenter.instance.addObserver(this, "BoomerangConfigRefreshed");
    }

    /**
     * Lazy singleton: the first caller builds the instance inside instanceLock, so concurrent
     * first calls still create only one collector.
     */
    public static BeaconCollector getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new BeaconCollector();
            }
            return instance;
        }
    }

    /**
     * Returns true only when all of these hold: a ConfigManager exists, it has a snapshot, both
     * enabled and beaconsEnabled are set, a filterManager exists, and beacon.isComplete() is true.
     * Any exception during these checks is logged and yields false.
     */
    public static boolean canSendBeacon(Beacon beacon) {
        try {
            ConfigManager configManager = ConfigManager.getInstance();

            BeaconLog.debug(TAG, "Checking if beacon needs to be deferred. (" + beacon + ")");

            if (configManager != null) {
                if (configManager.snapshot != null) {
                    if (!configManager.enabled || !configManager.beaconsEnabled) {
                        BeaconLog.debug(TAG, "Beacon are not enabled in the configuration.");
                    } else if (configManager.filterManager != null) {
                        if (beacon.isComplete()) {
                            BeaconLog.debug(TAG, "Beacon validated successfully.");
                            return true;
                        }

                        BeaconLog.debug(TAG, "Beacon failed to validate.");
                    } else {
                        BeaconLog.debug(TAG, "MPulse FilterManager was not initialized.");
                    }
                } else {
                    BeaconLog.debug(TAG, "mPulse config has no page params.");
                }
            } else {
                BeaconLog.debug(TAG, "mPulse configuration was not available.");
            }
        } catch (Exception e) {
            BeaconLog.error(TAG, "Failed to verify if the beacon should be sent.");
        }

        BeaconLog.debug(TAG, "Beacon can not be sent to the server at this time.");

        return false;
    }

    /**
     * Applies the filter lists chosen by the snapshot's filterMode. In MATCH mode with a non-empty
     * whitelist, the beacon passes if it matches the page whitelist or a non-empty user whitelist.
     * In ALL or NONE mode with a non-empty blacklist, it fails on a page-blacklist match and
     * otherwise passes unless it matches a non-empty user blacklist. Every other combination
     * passes.
     */
    public static boolean matchesFilters(Beacon beacon) {
        ConfigManager configManager = ConfigManager.getInstance();
        ActionConfig actionConfig = configManager.snapshot.filterMode;
        FilterManager filterMgr = configManager.filterManager;
        BeaconLog.debug(TAG, "Checking beacon against filters in: " + configManager.filterManager);

        // Example: MATCH with an empty page whitelist and a user whitelist holding one filter. A
        // beacon matching that filter skips the page-list failure and returns true; a beacon that
        // does not match returns false.
        if (actionConfig == ActionConfig.MATCH && (!filterMgr.pageWhitelist.isEmpty() || !filterMgr.userWhitelist.isEmpty())) {
            BeaconLog.debug("MPFilterManager", "Matching against Whitelist PageParams Filters...");
            if (!filterMgr.matches(beacon, filterMgr.pageWhitelist, true)) {
                BeaconLog.debug("MPFilterManager", "Matching against User Whitelist Filters...");
                if (filterMgr.userWhitelist.isEmpty() || !filterMgr.matches(beacon, filterMgr.userWhitelist, true)) {
                    return false;
                }
            }

            return true;
        }

        if (actionConfig == ActionConfig.ALL && (!filterMgr.pageBlacklist.isEmpty() || !filterMgr.userBlacklist.isEmpty() || !filterMgr.unmatchedFilters.isEmpty())) {

            // In ALL mode the unmatched filters are run first. Their result does not affect the
            // return value.
            ArrayList unmatchedFilters = filterMgr.unmatchedFilters;
            filterMgr.matches(beacon, unmatchedFilters, false);

            BeaconLog.debug("MPFilterManager", "Matching against Blacklist PageParams Filters...");
            if (!filterMgr.matches(beacon, filterMgr.pageBlacklist, true)) {
                if (!filterMgr.userBlacklist.isEmpty()) {
                    BeaconLog.debug("MPFilterManager", "Matching against User Blacklist Filters...");
                    return !filterMgr.matches(beacon, filterMgr.userBlacklist, true);
                }
                return true;
            }

            return false;
        }

        if (actionConfig == ActionConfig.NONE
                && (!filterMgr.pageBlacklist.isEmpty() || !filterMgr.userBlacklist.isEmpty())) {
            BeaconLog.debug("MPFilterManager", "Matching against Blacklist PageParams Filters...");
            if (!filterMgr.matches(beacon, filterMgr.pageBlacklist, true)) {
                if (!filterMgr.userBlacklist.isEmpty()) {
                    BeaconLog.debug("MPFilterManager", "Matching against User Blacklist Filters...");
                    return !filterMgr.matches(beacon, filterMgr.userBlacklist, true);
                }
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public void onNotification(final Notification notification) {
        ArrayList beaconsToSend;
        // The deferred list is detached under the lock and replaced with a new one, so beacons
        // deferred meanwhile go to the new list. The re-queuing loop then runs without holding the
        // lock.
        synchronized (deferredLock) {
            if (!notification.name.equals("BoomerangConfigRefreshed") || this.deferredBeacons.isEmpty()) {
                return;
            }
            beaconsToSend = this.deferredBeacons;
            this.deferredBeacons = new ArrayList();
        }

        Iterator iter = beaconsToSend.iterator();
        while (iter.hasNext()) {
            Beacon beacon = (Beacon) iter.next();

            // The flag is cleared on every re-added beacon before it is scheduled again.
            beacon.enabled = false;
            BeaconLog.debug(TAG, "Re-adding beacon " + beacon.getClass().getName());
            scheduleBeacon(beacon, null);

            // Empties the detached list as each beacon is handed to the executor.
            iter.remove();
        }
    }

    /**
     * Queues an immediate send task. Once the executor is shut down or terminated, the beacon is
     * dropped without any error.
     */
    public final void scheduleBeacon(Beacon beacon, BeaconSettings beaconSettings) {
        if (!this.executor.isShutdown() && !this.executor.isTerminated()) {
            this.executor.schedule(new BeaconSendTask(this, beacon, beaconSettings), 0L, TimeUnit.SECONDS);
        }
    }

    public final void setObfuscator(BeaconObfuscator obfuscator) {
        synchronized (instanceLock) {
            this.obfuscators.put("MPBeaconObfuscator", obfuscator);
        }
    }

    /**
     * Decides whether a beacon is attached to the open action or should also be sent on its own
     * (true). With no open action, or for types other than network request, metric and timer, it
     * returns true. A network request's payload is appended to the action and true is returned.
     * Null fields of the passed settings are filled in place with the defaults
     * INCLUDE_ON_ACTION_BEACON and SEND_DIRECT_BEACON.
     */
    public final boolean collectInAction(Beacon beacon, BeaconSettings beaconSettings) {
        if (beaconSettings == null) {
            beaconSettings = new BeaconSettings();
        }

        if (beaconSettings.beaconMode == null) {
            beaconSettings.beaconMode = BeaconMode.INCLUDE_ON_ACTION_BEACON;
        }

        if (beaconSettings.mergeStrategy == null) {
            beaconSettings.mergeStrategy = MergeStrategy.SEND_DIRECT_BEACON;
        }

        synchronized (instanceLock) {
            ApiActionBeacon currentActionBeacon = this.currentAction;
            if (currentActionBeacon != null) {
                if (beacon.getBeaconType() == BeaconType.API_NETWORK_REQUEST) {
                    BeaconLog.debug(TAG, "Adding beacon to Action Collection: " + beacon.toString());

                    PageViewEventBuilder builder = new PageViewEventBuilder();
                    beacon.fillPayload(builder);

                    currentActionBeacon.addRequest(builder);
                    return true;
                } else if (beacon.getBeaconType() == BeaconType.API_CUSTOM_METRIC) {
                    // A metric sent in SEND_DIRECT_BEACON mode is not stored in the action at all.
                    if (beaconSettings.beaconMode == BeaconMode.SEND_DIRECT_BEACON) {
                        return true;
                    }

                    CustomMetricBeacon customMetricBeacon = (CustomMetricBeacon) beacon;
                    String metricName = customMetricBeacon.metricName;
                    CustomMetricBeacon existingMetric = (CustomMetricBeacon) currentActionBeacon.metrics.get(metricName);

                    // The merge strategy matters only for a metric name already present in the
                    // action. SEND_DIRECT_BEACON returns true and keeps the stored metric. IGNORE
                    // drops the new value. SUM adds the new value into the stored metric; for
                    // example, 3 plus 4 leaves 7 stored. Int addition wraps past
                    // Integer.MAX_VALUE. Any other strategy falls through and replaces the stored
                    // entry.
                    if (existingMetric != null) {
                        BeaconLog.debug(TAG, "Duplicate Custom Metric '" + customMetricBeacon.metricName + "' for this Action:" + beaconSettings.mergeStrategy);

                        int value;
                        int existingValue;

                        switch (beaconSettings.mergeStrategy) {
                            case SEND_DIRECT_BEACON:
                                return true;
                            case IGNORE:
                                return false;
                            case SUM:
                                value = customMetricBeacon.value;
                                existingValue = existingMetric.value;
                                existingMetric.value = (value + existingValue);
                                return false;
                            default:
                                break;
                        }
                    }

                    // The first metric under a name is stored, and a later one replaces it when no
                    // strategy case returned first.
                    currentActionBeacon.metrics.put(customMetricBeacon.metricName, customMetricBeacon);
                } else if (beacon.getBeaconType() == BeaconType.API_CUSTOM_TIMER) {
                    if (beaconSettings.beaconMode == BeaconMode.SEND_DIRECT_BEACON) {
                        return true;
                    }

                    CustomTimerBeacon timerBeacon = (CustomTimerBeacon) beacon;
                    String timerName = timerBeacon.timerName;
                    CustomTimerBeacon existingTimer = (CustomTimerBeacon) currentActionBeacon.timers.get(timerName);

                    // Timers merge the same way as metrics. With SUM, durations of 120 and 80
                    // leave 200 on the stored timer.
                    if (existingTimer != null) {
                        BeaconLog.debug(TAG, "Duplicate Custom Timer '" + timerBeacon.timerName + "' for this Action:" + beaconSettings.mergeStrategy);

                        int duration;
                        int existingDuration;

                        switch (beaconSettings.mergeStrategy) {
                            case SEND_DIRECT_BEACON:
                                return true;
                            case IGNORE:
                                return false;
                            case SUM:
                                duration = timerBeacon.duration;
                                existingDuration = existingTimer.duration;
                                existingTimer.duration = (duration + existingDuration);
                                return false;
                            default:
                                break;
                        }
                    }

                    currentActionBeacon.timers.put(timerBeacon.timerName, timerBeacon);
                } else {
                    return true;
                }

                return false;
            }
        }

        return true;
    }

    public final void distributeBeacon(Beacon beacon) {
        new BeaconDistributionTask(this, beacon);
        synchronized (this.listeners) {
            BeaconLog.debug(TAG, "Beacon has been added, distributing to " + this.listeners.size() + " listener(s)... " + beacon);

            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                Object listenerObject = iterator.next();

                TypeCasts.checkCast(listenerObject);
                try {
                    // no listener callback exists here; each listener ends in the logged exception
                    throw null;
                } catch (Exception e) {
                    BeaconLog.errorThrowable(TAG, "Beacon listener caused an exception", e);
                }
            }
        }
    }

    /**
     * Reads timeoutMs from the current action's settings, or from a default ActionSettings when no
     * action or settings exist. Null and 0 both give 0, and any exception also gives 0. Other
     * values go through Long.intValue, so values beyond int range wrap.
     */
    public final int getActionTimeout() {
        int result = 0;
        synchronized (instanceLock) {
            try {
                ActionSettings actionSettings = new ActionSettings();
                if (this.currentAction != null && this.currentAction.settings != null) {
                    actionSettings = this.currentAction.settings;
                }

                if (actionSettings.timeoutMs == null || actionSettings.timeoutMs == 0) {
                    result = Long.valueOf(0L).intValue();
                } else {
                    result = Long.valueOf(actionSettings.timeoutMs).intValue();
                }

            } catch (Exception exception) {
                BeaconLog.debugThrowable(TAG, "An error occurred when getting action timeout.", exception);
                result = 0;
            }

            return result;
        }
    }

    /**
     * Returns the live map itself, so callers see and change the same entries that stopAction
     * iterates.
     */
    public final ConcurrentHashMap getActionBeacons() {
        synchronized (instanceLock) {
            return this.actionBeacons;
        }
    }

    /**
     * Runs every stored filter whose appliesTo accepts the beacon's type. Each such filter changes
     * the beacon in place while instanceLock is held.
     */
    public final void obfuscateBeacon(Beacon beacon) {
        boolean hasObfuscators = false;

        synchronized (instanceLock) {
            synchronized (instanceLock) {
                if (this.obfuscators.size() > 0) {
                    hasObfuscators = true;
                }
            }

            if (hasObfuscators) {
                Iterator iterator = this.obfuscators.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry tuple = (Map.Entry) iterator.next();

                    ObfuscationFilter obfuscator = (ObfuscationFilter) tuple.getValue();

                    if (obfuscator.appliesTo(beacon.getBeaconType())) {
                        BeaconLog.debug(TAG, "Running beacon obfuscator: MPBeaconObfuscator on beacon: " + beacon.toString());
                        obfuscator.obfuscate(beacon);
                    }
                }
            }

        }
    }

    /**
     * Re-applies the ALL, MATCH or NONE filter set named by the current action's config. With no
     * action or no config it does nothing.
     */
    public final void resetNetworkFilters() {
        synchronized (instanceLock) {
            try {
                if (this.currentAction != null && this.currentAction.config != null) {
                    if (this.currentAction.config == ActionConfig.ALL) {
                        ConfigManager.getInstance().applyAllFilters();
                    } else if (this.currentAction.config == ActionConfig.MATCH) {
                        ConfigManager.getInstance().applyMatchFilters();
                    } else if (this.currentAction.config == ActionConfig.NONE) {
                        ConfigManager.getInstance().applyNoneFilters();
                    }
                }
            } catch (Exception exception) {
                BeaconLog.errorThrowable(TAG, "An error occurred when restting network filters.", exception);
            }
        }
    }

    /**
     * An action still running is marked as an entry point and stopped with timedOut false before
     * the new one replaces it. Filters are then applied from the snapshot's filterMode.
     */
    public final void startAction(final ActionSettings actionSettings) {
        synchronized (instanceLock) {
            try {
                if (this.currentAction != null && !this.currentAction.stopped) {
                    BeaconLog.debug(TAG, "startAction while Action still in progress! Ending previous action. " + this.currentAction.toString());

                    this.currentAction.isEntryPoint = true;
                    this.stopAction(false);
                }

                ApiActionBeacon actionBeacon = new ApiActionBeacon(actionSettings);
                ConfigSnapshot configSnapshot = ConfigManager.getInstance().snapshot;
                if (configSnapshot != null && null != configSnapshot.filterMode) {
                    if (configSnapshot.filterMode == ActionConfig.ALL) {
                        ConfigManager.getInstance().applyAllFilters();
                    } else if (configSnapshot.filterMode == ActionConfig.MATCH) {
                        ConfigManager.getInstance().applyMatchFilters();
                    } else if (configSnapshot.filterMode == ActionConfig.NONE) {
                        ConfigManager.getInstance().applyNoneFilters();
                    }
                }

                this.currentAction = actionBeacon;
                // The timeout is armed only while no beacons are in progress. With in-progress
                // beacons, the action has no timer from this call.
                if (this.getActionBeacons() != null && this.getActionBeacons().isEmpty()) {
                    this.startActionTimeout();
                }

                BeaconLog.debug(TAG, "Starting new Action:" + actionBeacon);
            } catch (Exception exception) {
                BeaconLog.errorThrowable(TAG, "Failed to start Action Beacon.", exception);
            }
        }
    }

    /**
     * Cancelling the old java.util.Timer discards its pending task, so only the newest timeout can
     * fire. The delay is getActionTimeout milliseconds; 0 fires at once. A wrapped negative delay
     * makes Timer.schedule throw, and that exception is caught and logged.
     */
    public final void startActionTimeout() {
        synchronized (instanceLock) {
            try {
                if (this.currentAction != null) {
                    if (this.actionTimer != null) {
                        this.actionTimer.cancel();
                        BeaconLog.debug(TAG, "Re-starting Action Timeout of: " + getActionTimeout() + " for action beacon: " + this.currentAction.toString());
                    } else {
                        BeaconLog.debug(TAG, "Starting Action Timeout of: " + getActionTimeout() + " for action beacon: " + this.currentAction.toString());
                    }

                    this.actionTimer = new Timer();

                    ActionTimeoutTask actionTimeoutTask = new ActionTimeoutTask(this, null);
                    this.actionTimer.schedule(actionTimeoutTask, (long) this.getActionTimeout());
                }
            } catch (Exception exception) {
                BeaconLog.errorThrowable(TAG, "An exception occured resetting action timeout timer", exception);
            }
        }
    }

    /**
     * The stop time is taken before waiting for instanceLock, so time spent blocked on the lock is
     * not added to the action.
     */
    public final void stopAction(boolean timedOut) {
        Date currentTime = new Date();

        synchronized (instanceLock) {
            try {
                if (this.currentAction != null) {
                    BeaconLog.debug(TAG, "Stop called on active action: " + this.currentAction.toString());

                    // A null settings object throws here and is only logged, leaving the action
                    // open.
                    TimeoutPolicy policy = this.currentAction.settings.timeoutPolicy;
                    boolean waitForRequestsToFinish = policy == TimeoutPolicy.WAIT;

                    // Under the WAIT policy, the payload of each in-progress network request is
                    // recorded on the action as unfinished, and the action then stops.
                    if (waitForRequestsToFinish) {
                        // add all unfinished network request beacons to the ApiActionBeacon
                        ConcurrentHashMap unfinishedBeacons = this.getActionBeacons();

                        if (unfinishedBeacons != null) {
                            Iterator iterator = unfinishedBeacons.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry beaconEntry = (Map.Entry) iterator.next();

                                Beacon beacon = (Beacon) beaconEntry.getValue();
                                if (beacon.getBeaconType() == BeaconType.API_NETWORK_REQUEST) {
                                    PageViewEventBuilder builder = new PageViewEventBuilder();
                                    beacon.fillPayload(builder);

                                    this.currentAction.addUnfinishedRequest(builder);
                                }
                            }
                        }
                    } else if (!this.getActionBeacons().isEmpty() && !waitForRequestsToFinish) {
                        BeaconLog.debug(TAG, "StopAction() called for TIMEOUT based action");
                        BeaconLog.debug(TAG, "There are still: " + this.getActionBeacons().size() + " unfinished beacon! Waiting for them to finish.");

                        return;
                    }

                    this.currentAction.stop(timedOut, currentTime);

                    // send action beacon
                    this.scheduleBeacon(this.currentAction, null);
                    // Must run before currentAction is cleared, because resetNetworkFilters reads
                    // the action's config.
                    this.resetNetworkFilters();

                    // reset current action
                    this.currentAction = null;
                }

            } catch (Exception exception) {
                BeaconLog.errorThrowable(TAG, "An error occured stopping action.", exception);
            }
        }
    }
}
