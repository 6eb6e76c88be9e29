package com.raltevo.android.vhbuildertools.survey;

/**
 * Hears whether an engagement's form (of the given prompt type) went on screen: shown, it is no longer
 * pending; failed, its form counts as not available.
 */
public final class FormOpenListener implements ActionCallback {
    public final EngagementManager manager;
    public final String formId;
    public final PromptType2 type;

    public FormOpenListener(EngagementManager manager, String formId, PromptType2 type) {
        this.manager = manager;
        this.formId = formId;
        this.type = type;
    }

    @Override
    public void onSuccess() {
        manager.updateFormStatus(formId, FormStatus.formStatusAvailable);
    }

    @Override
    public void onError(SerializableConfig error) {
        Logger2.e(type + " form " + formId + " was not shown: " + (error != null ? error.getMessage() : null));
        manager.updateFormStatus(formId, FormStatus.formStatusNotAvailable);
    }
}
