package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The forms the SDK knows, by id, and callbacks waiting for forms still loading. A form counts as
 * loaded once its download status is AVAILABLE.
 */
public final class FormRegistry {
    private static FormRegistry instance;

    public final HashMap<String, Form> forms = new HashMap<>();
    public final HashMap<String, LoadCallback> pending = new HashMap<>();
    public final HashMap<String, Form> formsById = forms;
    public final HashMap<String, LoadCallback> pendingFormsById = pending;
    public final ArrayList<Form> formList = new ArrayList<>();
    public final ArrayList<Form> pendingForms = new ArrayList<>();
    public Form activeForm;
    public boolean translationEnabled;
    public boolean localizationEnabled;
    public String translationZipName;

    private FormRegistry() {
    }

    public static synchronized FormRegistry getInstance() {
        if (instance == null) {
            instance = new FormRegistry();
        }
        return instance;
    }

    public synchronized Form getForm(String formId) {
        return formId != null ? forms.get(formId) : null;
    }

    public synchronized void setActiveForm(Form form) {
        activeForm = form;
    }

    /** Makes a preloaded form the one in use for its id. */
    public synchronized void promoteForm(Form form) {
        if (form == null || form.formId == null) {
            return;
        }
        forms.put(form.formId, form);
        formList.remove(form);
        formList.add(form);
        pendingForms.remove(form);
    }

    /** Waits for a form: called back at once when it is already loaded. */
    public void whenLoaded(String formId, LoadCallback callback) {
        synchronized (this) {
            Form form = getForm(formId);
            if (form == null || form.getStatus() != DownloadStatus.AVAILABLE) {
                pending.put(formId, callback);
                return;
            }
        }
        callback.onSuccess();
    }

    /** A form failed to load: its waiting callback is told and dropped. */
    public void handleFailure(String formId) {
        LoadCallback callback;
        synchronized (this) {
            callback = pending.remove(formId);
        }
        if (callback != null) {
            callback.onFailure();
        }
    }

    /** Calls back every waiting form that is loaded by now. */
    public void refresh() {
        ArrayList<LoadCallback> ready = new ArrayList<>();
        synchronized (this) {
            for (String formId : new ArrayList<>(pending.keySet())) {
                Form form = forms.get(formId);
                LoadCallback callback = pending.get(formId);
                if (form != null && callback != null && form.getStatus() == DownloadStatus.AVAILABLE) {
                    ready.add(callback);
                    pending.remove(formId);
                }
            }
        }
        for (LoadCallback callback : ready) {
            callback.onSuccess();
        }
    }
}
