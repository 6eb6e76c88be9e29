package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;
import android.os.Looper;

/**
 * State of the SDK's init and the callbacks waiting on it. Errors and results reach the host app's
 * callbacks on the main thread.
 */
public final class CallbackOwner {
    private static CallbackOwner instance;

    public long initStartTime;
    public boolean initInProgress;
    public boolean wasInitialized;
    /** The configuration is applied and the SDK can serve requests. */
    public boolean isReady;
    /** The form language changed since the forms were loaded. */
    public boolean languageChanged;
    public final SdkStatus sdkStatus = new SdkStatus();
    public final AppIdentity appIdentity = new AppIdentity();
    public final FormContext formContext = new FormContext();
    /** Told the id of each form whose configuration arrived. */
    public AnalyticsCallback<String> listener;
    /** Told the name of each localization that arrived. */
    public AnalyticsCallback<String> resultListener;
    public Object analyticsSetting;
    /** The init callback to answer once the SDK is ready. */
    public ActionCallback initCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CallbackOwner() {
    }

    public static synchronized CallbackOwner getInstance() {
        if (instance == null) {
            instance = new CallbackOwner();
        }
        return instance;
    }

    public static void notifyError(CallbackOwner owner, ActionCallback listener, SerializableConfig error) {
        Logger2.error(error.getDescription());
        if (listener != null) {
            owner.mainHandler.post(new CallbackTask(owner, listener, error));
        }
    }

    public static void notifyErrorAndFinish(CallbackOwner owner, ActionCallback listener, SerializableConfig error) {
        notifyError(owner, listener, error);
        owner.finishInit();
    }

    public static void sendErrorResponse(CallbackOwner owner, ErrorResponse2 response, ActionCallback listener) {
        notifyError(owner, listener, new SerializableConfig(response.type));
    }

    /** Drops the stored configuration id and the loaded forms, so the next init starts afresh. */
    public static void clearLocalStorage(CallbackOwner owner) {
        PreferenceStore.remove(PreferenceKey.CONFIGURATION_UUID);
        ConfigManager.put(StorageKey.MISSING_EVENTS, null);
        ConfigManager.put(StorageKey.MISSING_EVENTS_V2, null);
        FormRegistry registry = FormRegistry.getInstance();
        synchronized (registry) {
            registry.forms.clear();
            registry.formList.clear();
            registry.pendingForms.clear();
        }
    }

    /** Once ready, a waiting init callback is told of the success. */
    public static void proceedIfReady(CallbackOwner owner) {
        if (!owner.isReady) {
            return;
        }
        owner.wasInitialized = true;
        owner.formContext.sdkEnabled = true;
        owner.finishInit();
        ActionCallback callback = owner.initCallback;
        owner.initCallback = null;
        if (callback != null) {
            owner.mainHandler.post(callback::onSuccess);
        }
    }

    public void finishInit() {
        initInProgress = false;
        formContext.sdkInitInProgress = false;
    }
}
