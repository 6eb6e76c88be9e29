package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.Intent;

/**
 * Puts forms on screen: a form asked for is opened in {@link FeedbackActivity}, and its show-form
 * listener is answered once the form is on screen. A preloaded form waits until it is asked for.
 */
public final class EventManager {
    private static EventManager instance;

    /** The form last preloaded, shown without waiting when asked for. */
    public Form preloadedForm;
    private String shownFormId;
    private ActionCallback shownListener;

    private EventManager() {
    }

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    /** Hands a form on: a preload is kept, any other prompt shows it. */
    public void handleForm(Form form, ActionCallback listener, PromptType type) {
        if (type == PromptType.preload) {
            preloadedForm = form;
        } else {
            showForm(form, listener, type);
        }
    }

    /** A prompt of [type] that names no form (an invitation): the preloaded form, if any, is shown for it. */
    public void dispatch(PromptType type) {
        Form form = preloadedForm;
        if (form != null) {
            showForm(form, null, type);
        }
    }

    /** Opens the form's screen; the listener hears once it is shown. */
    public void showForm(Form form, ActionCallback listener, PromptType type) {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            if (listener != null) {
                listener.onError(new SerializableConfig(ErrorType.SDK_NOT_INITIALIZED));
            }
            return;
        }
        form.triggerType = type == PromptType.invitationProducer ? TriggerType.invitation : TriggerType.code;
        synchronized (this) {
            shownFormId = form.getFormId();
            shownListener = listener;
        }
        context.startActivity(new Intent(context, FeedbackActivity.class)
                .putExtra(FeedbackActivity.EXTRA_FORM_ID, form.getFormId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The form's screen is up: its listener, if still waiting, hears of the success. */
    public void onFormShown(String formId) {
        ActionCallback listener;
        synchronized (this) {
            if (formId == null || !formId.equals(shownFormId)) {
                return;
            }
            listener = shownListener;
            shownFormId = null;
            shownListener = null;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
