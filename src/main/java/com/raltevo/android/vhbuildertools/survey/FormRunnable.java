package com.raltevo.android.vhbuildertools.survey;

/** Tells an {@link ActionCallback} that its show-form request succeeded. */
public final class FormRunnable extends SafeTask {
    public final FormContext context;
    public final ActionCallback callback;

    public FormRunnable(FormContext context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void execute() {
        callback.onSuccess();
    }
}
