package com.raltevo.android.vhbuildertools.survey;

import android.app.Application;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the survey SDK's start against its cloud (the tree's InitTask with the SDK's
 * authorisation, configuration and form downloads, which stay out of the build): the API token, as
 * the SDK's JsonUtils.parseSession reads it, names the configuration in its "authUrl" claim, fetched with the token as bearer; its "forms" (each as
 * {@link Form} reads it) are registered as available, then the SDK is ready and the init callback
 * hears of it. A token without that claim, or a failed fetch, is reported to the callback.
 */
public final class SdkInit {
    private SdkInit() {
    }

    public static void start(Application application, String apiToken, ActionCallback callback) {
        CallbackOwner owner = CallbackOwner.getInstance();
        if (owner.initInProgress) {
            CallbackOwner.notifyError(owner, callback, new SerializableConfig(ErrorType.SDK_INITIALIZATION_IN_PROGRESS));
            return;
        }
        AppContextHolder.getInstance().application = application;
        // The SDK's own token check (as InitTask makes it): no token, or one without an auth URL, gives null.
        PropertyAuthInfo auth = JsonUtils.parseSession(apiToken);
        if (auth == null) {
            CallbackOwner.notifyError(owner, callback, new SerializableConfig(ErrorType.PHASE_ID_NOT_FOUND));
            return;
        }
        owner.initInProgress = true;
        owner.formContext.sdkInitInProgress = true;
        owner.initCallback = callback;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + apiToken);
        // Fetched as text through the SDK's own request layer (RequestContext, TextRequest).
        new RequestContext().send(PayloadType.String, HttpMethod.GET, auth.authUrl, headers, null, null, new CollectorListener() {
            @Override
            public void onSuccess(Event event) {
                try {
                    JSONArray forms = new JSONObject((String) event.data).optJSONArray("forms");
                    FormRegistry registry = FormRegistry.getInstance();
                    synchronized (registry) {
                        for (int i = 0; forms != null && i < forms.length(); i++) {
                            Form form = new Form(forms.getJSONObject(i));
                            form.status = DownloadStatus.AVAILABLE;
                            registry.forms.put(form.formId, form);
                            registry.formList.add(form);
                        }
                    }
                    new ReadyCallback(owner).onSuccess();
                } catch (Exception e) {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(ErrorInfo error) {
                owner.initCallback = null;
                CallbackOwner.notifyErrorAndFinish(owner, callback, new SerializableConfig(ErrorType.GENERAL_ERROR));
            }
        });
    }
}
