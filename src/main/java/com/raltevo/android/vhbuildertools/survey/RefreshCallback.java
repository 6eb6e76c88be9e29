/*
 * Response callback that calls refresh on its FormRegistry both on a response and on an error.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class RefreshCallback implements ResponseCallback<Void> {
    public final FormRegistry owner;

    public RefreshCallback(FormRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Void response) {
        owner.refresh();
    }

    @Override
    public void onError() {
        owner.refresh();
    }
}
