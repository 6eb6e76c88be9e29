package com.raltevo.android.vhbuildertools.survey;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
        BackgroundExecutor.getInstance().executor.execute(() -> {
            try {
                JSONArray forms = new JSONObject(fetch(auth.authUrl, apiToken)).optJSONArray("forms");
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
                owner.initCallback = null;
                CallbackOwner.notifyErrorAndFinish(owner, callback, new SerializableConfig(ErrorType.GENERAL_ERROR));
            }
        });
    }

    private static String fetch(String url, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("Configuration: HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }
}
