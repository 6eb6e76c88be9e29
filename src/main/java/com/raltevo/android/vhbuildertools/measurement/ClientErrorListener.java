/*
 * Forwards error events on the client side: a call whose first argument is null or empty logs the
 * bundle as an "_err" event with origin "auto", and any other call throws IllegalStateException.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Client side error listener
 */
public final class ClientErrorListener implements EventListener {
    public final AppMeasurementImpl service;

    public ClientErrorListener(AppMeasurementImpl service) {
        this.service = service;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(str);
        AppMeasurementImpl service = this.service;
        if (!empty) {
            AppContext appContext = service.appContext;
            appContext.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        AppContext appContext2 = service.appContext;
        appContext2.notice.getClass();
        // The timestamp is wall-clock milliseconds taken at the moment of forwarding.
        service.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }
}
