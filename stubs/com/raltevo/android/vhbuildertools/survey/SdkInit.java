package com.raltevo.android.vhbuildertools.survey;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the survey SDK's authorisation and configuration download against its cloud (the tree's
 * token, configuration and form requests stay out of the build); {@link EvaluationManager#run} hands the
 * download of an init ({@link InitTask}) to it. The configuration is named by the API token's "authUrl"
 * claim and fetched with the token as bearer; its "forms" (each as {@link Form} reads it) are registered
 * as available, then the callback hears of success. A failed fetch or an unreadable answer is reported
 * to the callback.
 */
public final class SdkInit {
    private SdkInit() {
    }

    public static void fetchConfiguration(PropertyAuthInfo auth, ActionCallback callback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + auth.apiToken);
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
                } catch (Exception e) {
                    onFailure(null);
                    return;
                }
                callback.onSuccess();
            }

            @Override
            public void onFailure(ErrorInfo error) {
                callback.onError(new SerializableConfig(ErrorType.GENERAL_ERROR));
            }
        });
    }
}
