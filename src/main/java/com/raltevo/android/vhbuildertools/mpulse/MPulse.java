package com.raltevo.android.vhbuildertools.mpulse;

import com.raltevo.android.vhbuildertools.config.ActionSettings;
import com.raltevo.android.vhbuildertools.config.ConfigManager;
import com.raltevo.android.vhbuildertools.config.ConfigSnapshot;
import com.raltevo.android.vhbuildertools.config.CustomDimension;
import com.raltevo.android.vhbuildertools.config.TimeoutPolicy;
import com.raltevo.android.vhbuildertools.sdk.SdkGuard;
import com.raltevo.android.vhbuildertools.telemetry.c0;
import com.dalnonex.mpulse.core.MPulseException;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * This class is the main mPulse class and provides access to the public API.
 *
 * This is a definitional class that extends MPulseState to hold the singleton core.
 */
public class MPulse extends MPulseState implements NotificationObserver {
    public static final TimeoutPolicy defaultTimeout = TimeoutPolicy.TIMEOUT;
    /**
     * Guards initialization.
     */
    public static final Object lock2 = new Object();
    /**
     * This is the executor which runs the tasks that need to be performed on a background thread
     */
    public static ScheduledExecutorService executor = null;
    /**
     * Whether initialize has already run.
     */
    public static boolean initialized = false;

    /**
     * applySettings writes the core's fields of these names, not these instance fields.
     */
    public long refreshIntervalMs = 1000L;
    public int queueLimit = 250;

    public TimeoutPolicy timeout = defaultTimeout;
    /**
     * Indexed by the config's CustomDimension.index. An index outside 0 to 9 throws, and
     * onNotification catches and logs it.
     */
    public final String [] customDimensions = new String[10];
    // Custom dimensions assigned before the configuration was available.
    public final HashMap pendingDimensions = new HashMap();
    public final HashMap pendingMetrics = new HashMap();
    // MPulse API Key for this mPulse instance
    public String apiKey = "";
    public final String sessionId = "";
    public Object tag = null;

    static {
        MPulseLog.info("MPulseInternal", "mPulse Java API build: 2.6.3");
        MPulseLog.info("MPulseInternal", "mPulse initialized.");
    }

    /**
     * Each instance registers itself. NotificationCenter keeps a reference to it for as long as it
     * is registered, so the instance stays reachable.
     */
    public MPulse() {
        // Listen for config refreshes to apply deferred custom dimensions.
        NotificationCenter.instance.addObserver(this, "BoomerangConfigRefreshed");
    }

    /**
     * Initialize the API key and beacon URL this instance uses.
     *
     *  @param apiKey
     *  Set the mPulse beacon API key.
     *
     *  @param url
     *  A URL where mPulse beacons are sent.
     *
     *  @param actionSettings
     *  An ActionSettings object which specifies settings that should be applied to an Action initiated
     */
    public static void initialize(String apiKey, URL url, ActionSettings actionSettings) {

        // Initialize the mPulse Singleton core, if it hasn't yet been created.
        synchronized (lock2) {
            // Only the first call sets things up; later calls only reapply the settings.
            if (!initialized) {

                // Setup an executor for background tasks.
                executor = Executors.newSingleThreadScheduledExecutor();

                // A null core throws NullPointerException here. It is caught and logged, and the
                // remaining steps are skipped.
                try {
                    // Set the beacon URL on the config manager.
                    ConfigManager.getInstance().url = url;

                    // Make sure the beacon collector exists.
                    c0.j();

                    // Set the API key on the core and kick off a config refresh.
                    MPulseState.core.setApiKey(apiKey);
                    // Fails early if the core singleton is missing.
                    MPulseState.core.getClass();

                    // Apply user overridden settings after core initialization
                    applySettings(actionSettings);

                } catch (Exception e) {
                    MPulseLog.warnThrowable("MPulseInternal",
                                            "Unable to initialize mPulse Mobile with API Key. Exception occurred.",
                                            e);
                }

                // Set even when the setup above failed, so a failed first call is not repeated by
                // later calls.
                initialized = true;
            } else {
                MPulseLog.debug("MPulseInternal", "Already initialized");
                // When core is null this throws NullPointerException, and it leaves initialize
                // uncaught.
                MPulseState.core.getClass();
                // applySettings catches and logs its own failures.
                applySettings(actionSettings);
            }
        }
    }

    /**
     * Creates a custom metric beacon.
     *
     * @param name
     * How to name the custom metric.
     *
     * @param value
     * Value of the custom metric to be sent.
     */
    public static void sendMetric(String name, Number value) {
        try {
            // With no core, the call does nothing.
            if (MPulseState.core != null) {
                g.c(name, value);
            }
        } catch (Exception e) {
            MPulseLog.warnThrowable("MPulseInternal", "Unable to send metric. Exception occurred.", e);
        }
    }

    /**
     * Starts an Action with default action settings.
     */
    public static void startAction() {
        try {
            ActionSettings actionSettings = new ActionSettings();
            // Collector failures are logged at debug level only. The outer catch covers building
            // the settings object.
            try {
                g.e();
            } catch (Exception e) {
                MPulseLog.debugThrowable("MPulseInternal",
                                         "An exception occurred when starting action: null",
                                         e);
            }
        } catch (Exception e) {
            MPulseLog.debugThrowable("MPulseInternal", "An exception occured starting action", e);
        }
    }

    public static void stopAction() {
        try {
            g.f();
        } catch (Exception e) {
            MPulseLog.debugThrowable("MPulseInternal", "An exception occured stopping action", e);
        }
    }

    /**
     * Applies the settings provided to the MPulse core.
     *
     * @param actionSettings
     * The settings to apply. Any null values within this object are
     * ignored and the existing (or default) values used instead.
     */
    public static void applySettings(ActionSettings actionSettings) {
        // A null actionSettings or a null core throws here. The exception is logged, and no
        // setting is changed.
        try {
            ConfigManager configManager = ConfigManager.getInstance();
            // Set the timeout policy for the core.
            TimeoutPolicy timeoutPolicy = actionSettings.timeoutPolicy;
            // Null fields leave the core's current values unchanged.
            if (timeoutPolicy != null) {
                MPulseState.core.timeout = timeoutPolicy;
            }

            // Set interval value
            Long value = actionSettings.interval;
            if (value != null) {
                MPulseState.core.refreshIntervalMs = value;
            }
        } catch (Exception e) {
            MPulseLog.warnThrowable("MPulseInternal", "Unable to apply settings:", e);
        }
    }

    /**
     * We listen for the config to be refreshed in order to apply deferred custom dimension assignments,
     * which were made before the configuration was available.
     * @param notification The notification that was posted.
     */
    @Override
    public void onNotification(Notification notification) {
        // Any other notification name is ignored.
        if (notification.name.equals("BoomerangConfigRefreshed")) {
            // Apply any deferred custom dimension assignments.
            if (!(pendingDimensions.isEmpty())) {
                try {
                    ConfigSnapshot config = ConfigManager.getInstance().config;
                    // While no config is loaded, pending entries are kept for the next refresh
                    // notification.
                    if (config != null) {
                        Iterator it = pendingDimensions.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pairs = (Map.Entry) it.next();
                            String key = (String) pairs.getKey();
                            CustomDimension dim = config.getDimension(key);
                            if (dim != null) {
                                // HashMap iteration order is unspecified. If two names map to the
                                // same index, which value ends up in the slot is not defined.
                                customDimensions[dim.index] = (String) pairs.getValue();
                            } else {
                                // Unknown names are dropped, not retried. If the loop fails
                                // partway, entries already handled are gone and the rest stay
                                // pending.
                                MPulseLog.warn("MPulseInternal", "Dimension '" + key + "' not found in config, removing");
                            }
                            // Remove the dimension from our local list of pending values.
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                    MPulseLog.warnThrowable("MPulseInternal", "Applying deferred custom dimensions failed.", e);
                }
            }
        }
    }

    public final void setApiKey(final String apiKey) {
        try {
            // Refused before initialize has created the executor, and after it is shut down. The
            // exception is logged, not thrown to the caller.
            if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                throw new MPulseException("Cannot set API key during shutdown.");
            }
            // If this throws, the stored key is left unchanged.
            SdkGuard.check();
            final ConfigManager configManager = ConfigManager.getInstance();
            // Store the new API key on the config manager.
            configManager.apiKey = apiKey;
            // The key is stored and the config reset before the refresh is queued, so the
            // background refresh sees the new key.
            configManager.reset();

            // Have the ConfigManager refresh the boomerang configuration in the background.
            executor.submit(new ConfigRefreshTask(this, configManager));
        } catch (Exception e) {
            MPulseLog.warnThrowable("MPulseInternal", "Unable to set API Key. Exception occurred.", e);
        }
    }
}
