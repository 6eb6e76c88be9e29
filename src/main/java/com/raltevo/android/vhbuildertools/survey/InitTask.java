/*
 * Runs one SDK initialization attempt against a CallbackOwner. It rejects the attempt early when
 * another init is in progress, the SDK is kill-switched, the config id cannot be parsed, or the
 * same API token is already initialized. Otherwise it stores version info, wipes local storage on
 * an SDK or OS change, saves the parsed auth in AppSession, reports an init analytics event,
 * migrates legacy values, loads custom parameters and starts EvaluationManager with an
 * InitCallback. The initInProgress and formContext flags are raised before parsing, and each later
 * early exit lowers them again.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Application;
import android.os.Build;

import java.util.Map;

/**
 * Initializes the SDK and reports the result of the initialization to the listener.
 */

public final class InitTask extends SafeTask {
    public final CallbackOwner sdkController;
    public final ActionCallback listener;
    public final String configId;

    public InitTask(CallbackOwner sdkController, ActionCallback listener, String configId) {
        this.sdkController = sdkController;
        this.listener = listener;
        this.configId = configId;
    }

    @Override
    public final void execute() {
        // The start time is written before the in-progress check, so a rejected second attempt
        // still overwrites it.
        sdkController.initStartTime = System.currentTimeMillis();
        // This return leaves initInProgress untouched, so the running attempt keeps ownership of
        // the flag.
        if (sdkController.initInProgress) {
            CallbackOwner.notifyError(sdkController, listener,
                    new SerializableConfig(ErrorCode.SDK_INITIALIZATION_IN_PROGRESS));
            return;
        }

        // The SDK stays disabled unless the kill flag is set and the SDK version, the OS version
        // (when it has to be checked) or the recovery time has changed since then
        if (sdkController.sdkStatus.isSdkKilled()) {
            boolean isSdkKilled = ConfigManager.getInstance().getBoolean(StorageKey.IS_SDK_KILLED);
            boolean shouldCheckOS = ConfigManager.getInstance().getBoolean(StorageKey.SHOULD_CHECK_OS);
            // A missing recovery timestamp reads as 0, which is always in the past, while -1 means
            // no expiry.
            long sdkRecoveryTimeStamp = ConfigManager.getInstance().getLong(StorageKey.SDK_RECOVER_TIMESTAMP, 0L);
            // Example: stored version "4.1.1", shouldCheckOS false and recovery -1 make the whole
            // condition true, so SDK_IS_KILLED is reported. A recovery time already passed makes
            // it false and init goes on.
            if (!isSdkKilled
                    || (ConfigManager.getInstance().getString(StorageKey.LAST_SDK_VERSION, "").equals("4.1.1")
                    && (!shouldCheckOS || ConfigManager.getInstance().getString(StorageKey.LAST_OS_VERSION, "")
                            .equals(Build.VERSION.RELEASE))
                    && (sdkRecoveryTimeStamp == -1L || System.currentTimeMillis() < sdkRecoveryTimeStamp))) {
                CallbackOwner.notifyErrorAndFinish(sdkController, listener, new SerializableConfig(ErrorCode.SDK_IS_KILLED));

                // Killing the SDK also tears down lifecycle tracking: it empties the tracker's
                // collections, unregisters it from the application and drops the static instance.
                LifecycleTracker tracker = LifecycleTracker.getInstance();
                if (tracker.trackedActivities != null) {
                    tracker.trackedActivities.clear();
                }
                if (tracker.listeners != null) {
                    tracker.listeners.clear();
                }
                try {
                    AppContextHolder.getInstance().application.unregisterActivityLifecycleCallbacks(tracker);
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                LifecycleTracker.instance = null;
                return;
            }
        }

        // Without an application, the identity object keeps whatever value it held before.
        Application application = AppContextHolder.getInstance().application;
        AppIdentity appIdentity = sdkController.appIdentity;
        if (application != null) {
            appIdentity.identity = AppIdentity.create(application);
        }
        // From here on, every early return must reset this flag and the formContext flags, as the
        // parse-failure and already-initialized branches do.
        sdkController.initInProgress = true;

        // sdkEnabled mirrors whether an earlier init completed, so a re-init keeps forms enabled
        // while it runs.
        sdkController.formContext.sdkEnabled = sdkController.wasInitialized;
        sdkController.formContext.sdkInitInProgress = true;

        // In case of Sdk's last version  differs - device storage is deleted
        if (!ConfigManager.getInstance().getString(StorageKey.LAST_SDK_VERSION, "").equals("4.1.1")) {
            Logger2.info("SDK Upgrade - delete UUID and local configuration storage");
            CallbackOwner.clearLocalStorage(sdkController);
        }
        // In case of OS's last version differs - device storage is deleted
        else if (!ConfigManager.getInstance().getString(StorageKey.LAST_OS_VERSION, "").equals(Build.VERSION.RELEASE)) {
            Logger2.info("OS Upgrade - delete UUID and local configuration storage");
            CallbackOwner.clearLocalStorage(sdkController);
        }

        // The versions are stored only after the comparisons above, so the next launch compares
        // against this run's versions.
        ConfigManager.getInstance().putString(StorageKey.LAST_SDK_VERSION, "4.1.1");
        ConfigManager.getInstance().putString(StorageKey.LAST_OS_VERSION, Build.VERSION.RELEASE);

        if (listener == null) {
            Logger2.warn("Missing listener, however, method will run regardless");
        }

        // A null result means the config id could not be turned into auth info.
        PropertyAuthInfo propertyAuthInfo = JsonUtils.getInstance().parseSession(configId);

        if (propertyAuthInfo == null) {
            sdkController.initInProgress = false;

            sdkController.formContext.sdkEnabled = sdkController.wasInitialized;
            sdkController.formContext.sdkInitInProgress = false;

            // This branch calls finishInit itself after sending the error, while the other
            // rejections rely on notifyErrorAndFinish.
            CallbackOwner.sendErrorResponse(sdkController, new ErrorResponse2(ErrorType.PHASE_ID_NOT_FOUND), listener);
            sdkController.finishInit();
            return;
        }

        // A re-init with the same API token is rejected. A different token continues and replaces
        // the session's auth.
        if (sdkController.wasInitialized && AppSession.getInstance().propertyAuth != null
                && AppSession.getInstance().propertyAuth.apiToken.equals(propertyAuthInfo.apiToken)) {
            sdkController.initInProgress = false;

            sdkController.formContext.sdkEnabled = sdkController.wasInitialized;
            sdkController.formContext.sdkInitInProgress = false;

            CallbackOwner.notifyErrorAndFinish(sdkController, listener,
                    new SerializableConfig(ErrorCode.SDK_IS_ALREADY_INITIALIZED));
            return;
        }

        AppSession.getInstance().propertyAuth = propertyAuthInfo;

        // When the API token changes, the stored access token is cleared so it is not reused with
        // the new API token.
        if (!AppSession.getInstance().propertyAuth.apiToken.equals(SecureStorage.getInstance().get(StorageKey.API_TOKEN))) {
            SecureStorage.getInstance().put(StorageKey.API_TOKEN, AppSession.getInstance().propertyAuth.apiToken);
            SecureStorage.getInstance().put(StorageKey.ACCESS_TOKEN, null);
        }

        Logger2.info("SDK init started");
        Analytics analytics = Analytics.getInstance();
        try {
            analytics.reportEvent(new AnalyticsEvent(null, EventSource.api, EventCategory.Session, "Init"));
            // Sends the init right away when possible, otherwise keeps it for later
            if (analytics.ready && SdkConfiguration.getInstance().analyticsEnabled) {
                analytics.sendInit();
            } else {
                analytics.pendingActions.put(AnalyticsAction.init, null);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        // migrate data storage
        ConfigManager configManager = ConfigManager.getInstance();
        if (configManager.shouldMigrate()) {
            // Legacy values are copied by runtime type. Integers are widened and stored through
            // putLong, and values of any other type are dropped.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) configManager.legacyValues).entrySet()) {
                Object value = entry.getValue();
                StorageKey key = (StorageKey) entry.getKey();
                if (value instanceof String) {
                    configManager.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    configManager.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    configManager.putLong(key, (Long) value);
                } else if (value instanceof Integer) {
                    configManager.putLong(key, ((Integer) value).intValue());
                }
            }
        }

        CustomParameters.getInstance().load();

        EvaluationManager evaluationManager = EvaluationManager.getInstance();
        Logger2.debug(EvaluationManager.getInstance().getClass().getSimpleName().concat(" initialized"));
        evaluationManager.init(60000, 3, 512,
                               60000L, 0L,
                               null, null,
                               3);
        // InitCallback receives the controller and listener, so the evaluation run's outcome
        // completes this init.
        EvaluationManager.getInstance().run(
                new InitCallback(sdkController, listener )
        );
    }
}
