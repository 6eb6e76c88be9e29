/*
 * Handles the result of a session refresh request for a CallbackOwner. On success, if the owner
 * judges the returned configuration disabled, it shuts the SDK down. Otherwise it applies the
 * configuration across stored flags, analytics, evaluation, feedback resending, forms,
 * localization, the task queue and the owner, then reports success with the times given at
 * construction. On failure it reports failure, marks the owner, resets collectors and empties the
 * form registry's collections.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.Locale;

/**
 * Callback that handles session refresh API calls.
 */
public final class SessionRefreshCallback implements AnalyticsCallback {
    // Owner whose state is updated when a session refresh result is available.
    public final CallbackOwner manager;
    /**
     * Both times are passed unchanged to reportRefreshResult, on success and on failure.
     */
    public final long startTime;
    public final long endTime;

    /**
     * Constructs a SessionRefreshCallback with a CallbackOwner reference.
     *
     * @param owner A CallbackOwner whose state is updated when a session refresh result is
     *              available.
     */
    public SessionRefreshCallback(CallbackOwner owner, long startTime, long endTime) {
        this.manager = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // AnalyticsCallback
    public final void onSuccess(Object obj) {
        SessionResponse sessionResponse = (SessionResponse) obj;
        CallbackHandler callbackHandler = sessionResponse.configuration;
        Logger2.info("Refresh session success");
        CallbackOwner owner = this.manager;
        // The disabled path resets collectors. It then either notifies the registered listener or,
        // if none is set, clears the registry's active flag. It returns without reporting any
        // refresh result.
        if (owner.isSdkDisabled(callbackHandler)) {
            CollectorManager.getInstance().resetCollectors();
            AnalyticsRegistry registry = AnalyticsRegistry.getInstance();
            ParamListener paramListener = registry.listener;
            if (paramListener != null) {
                paramListener.onSdkDisabled();
            } else {
                registry.active = false;
            }
            Logger2.error("SDK functionality has been turned off");
            return;
        }
        // Any exception in the steps below is logged and skips every remaining step, including
        // RefreshTracker.finish and the success report.
        try {
            // Without analytics configuration, the owner keeps its earlier analyticsSetting and
            // the stored blackbox flag is left unchanged.
            if (!(callbackHandler == null || callbackHandler.sdkConfiguration == null || callbackHandler.sdkConfiguration.analyticsConfiguration == null)) {
                owner.analyticsSetting = callbackHandler.sdkConfiguration.analyticsConfiguration.analyticsSetting;
                ConfigManager.getInstance().putBoolean(StorageKey.IS_BLACKBOX_ENABLED, callbackHandler.sdkConfiguration.analyticsConfiguration.blackboxEnabled);
            }
            // Each previous flag stays null unless its key exists in preferences, so an absent
            // value is told apart from a stored false.
            Boolean previousSendUserJourney = null;
            Boolean previousAnalyticsV2 = null;
            ConfigManager.getInstance().getClass();
            if (ConfigManager.preferences.contains(StorageKey.PREVIOUS_ANALYTICS_V2.toString())) {
                ConfigManager.getInstance().getClass();
                previousAnalyticsV2 = ConfigManager.getBoolean(StorageKey.PREVIOUS_ANALYTICS_V2);
            }
            ConfigManager.getInstance().getClass();
            if (ConfigManager.preferences.contains(StorageKey.PREVIOUS_SEND_USER_JOURNEY.toString())) {
                ConfigManager.getInstance().getClass();
                previousSendUserJourney = ConfigManager.getBoolean(StorageKey.PREVIOUS_SEND_USER_JOURNEY);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The same timestamp is later given to TaskQueue.process. submit receives the
            // request's own fields and retry count, with null as its fourth argument.
            AnalyticsSubmitRequest submitRequest = new AnalyticsSubmitRequest(owner.analyticsSetting, previousAnalyticsV2, previousSendUserJourney, currentTimeMillis, new AnalyticsSubmitListener(owner));
            AnalyticsSubmitCallback analyticsSubmitCallback = submitRequest.callback;
            int retryCount = submitRequest.retryCount;
            submitRequest.submit(submitRequest.currentSetting, submitRequest.previousSetting, submitRequest.timestamp, null, analyticsSubmitCallback, retryCount);
            EvaluationManager.getInstance().setConfiguration(callbackHandler);
            if (!(callbackHandler.sdkConfiguration == null || callbackHandler.sdkConfiguration.eventSettings == null)) {
                boolean analyticsEnabled = callbackHandler.sdkConfiguration.eventSettings.enabled;
                Analytics.getInstance().configure(analyticsEnabled, callbackHandler.sdkConfiguration.eventSettings.rules, callbackHandler.sdkConfiguration.collectorSettings, TaskQueue.getInstance().getTasks());
            }
            // Both missing-event entries are cleared by storing null, after evaluation and
            // analytics have taken the new configuration.
            ConfigManager.getInstance().put(StorageKey.MISSING_EVENTS, null);
            ConfigManager.getInstance().put(StorageKey.MISSING_EVENTS_V2, null);
            owner.refreshTracker.getClass();
            // RefreshTracker.start here and RefreshTracker.finish below bracket the feedback, form
            // and task steps. finish runs only if all of them complete.
            RefreshTracker.start();
            // Resends stored feedback with a ReadyCallback on the owner, then schedules the
            // background retry worker.
            owner.feedbackRetryManager.resendFeedbacks(new ReadyCallback(owner));
            FeedbackRetryManager.scheduleRetryWorker();
            FormRegistry formRegistry = FormRegistry.getInstance();
            ConfigManager configManager = ConfigManager.getInstance();
            StorageKey storageKey = StorageKey.IS_DEBUG_FORM;
            configManager.getClass();
            // Forms are initialized with the stored debug-form flag before localizationEnabled is
            // read from the registry.
            formRegistry.initialize(callbackHandler, ConfigManager.getBoolean(storageKey), new FormInitCallback(owner));
            boolean localizationEnabled = FormRegistry.getInstance().localizationEnabled;
            owner.localizationSupport.getClass();
            boolean localizationSupported = LocalizationSupport.isSupported();
            // There are three cases. A cached response with localization enabled and supported
            // sets the default locale and updates forms from the cached configurations. A fresh
            // response with both flags set refreshes localization through ResultCallback.
            // Otherwise forms are updated directly and the locale is left alone.
            if (sessionResponse.isCached && localizationEnabled && localizationSupported) {
                LocaleManager localeManager = LocaleManager.getInstance();
                Locale locale = Locale.getDefault();
                localeManager.getClass();
                LocaleManager.setLocale(locale);
                FormRegistry.getInstance().updateForms(callbackHandler.formConfigurations);
            } else if (localizationEnabled && localizationSupported) {
                // The locale name, such as en_US, is captured as a string before setLocale and
                // handed to ResultCallback together with the configuration.
                String localeName = Locale.getDefault().toString();
                LocaleManager localeManager2 = LocaleManager.getInstance();
                Locale locale2 = Locale.getDefault();
                localeManager2.getClass();
                LocaleManager.setLocale(locale2);
                FormRegistry.getInstance().refreshLocalization(new ResultCallback(owner, localeName, callbackHandler));
            } else {
                FormRegistry.getInstance().updateForms(callbackHandler.formConfigurations);
            }
            TaskQueue.getInstance().getClass();
            // Runs queued tasks with false and a null string, using the timestamp taken before the
            // analytics submit.
            TaskQueue.process(false, (String) null, currentTimeMillis);
            owner.applyConfiguration(callbackHandler);
            owner.refreshTracker.getClass();
            RefreshTracker.finish();
            owner.reportRefreshResult(OperationStatus.success, this.startTime, this.endTime);
            Logger2.info("SDK refresh session finished successfully");
        } catch (Exception e2) {
            Logger2.error(e2.getMessage());
        }
    }

    @Override // AnalyticsCallback
    public final void onFailure(ErrorInfo2 error) {
        Logger2.error("Refresh session failed " + error.getErrorMessage());
        // Failure is reported before the owner is marked and its state is cleared.
        this.manager.reportRefreshResult(OperationStatus.failure, this.startTime, this.endTime);
        CallbackOwner owner = this.manager;
        owner.refreshFailed = true;
        CollectorManager.getInstance().resetCollectors();
        FormRegistry formRegistry = FormRegistry.getInstance();
        // Each form collection is cleared only if it exists. The collections are emptied in place,
        // not replaced.
        if (formRegistry.formsById != null) {
            formRegistry.formsById.clear();
        }
        if (formRegistry.pendingFormsById != null) {
            formRegistry.pendingFormsById.clear();
        }
        if (formRegistry.formList != null) {
            formRegistry.formList.clear();
        }
        if (formRegistry.pendingForms != null) {
            formRegistry.pendingForms.clear();
        }
    }
}
