/*
 * Listener that stores each non-null form in the FormRegistry by id, then fires any LoadCallback
 * waiting on that id in the pending map and clears it.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class PendingResultHandler implements ResultListener {
    public final FormRegistry owner;

    public PendingResultHandler(FormRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Form form) {
        if (form == null) {
            return;
        }

        owner.forms.put(form.getId(), form);

        if (owner.pending == null) {
            return;
        }

        LoadCallback callback = owner.pending.get(form.getId());
        if (callback == null) {
            return;
        }
        callback.onSuccess();
        // The entry is set to null rather than removed, so a later result for the same id finds no
        // callback and returns early.
        owner.pending.put(form.getId(), null);
    }
}
