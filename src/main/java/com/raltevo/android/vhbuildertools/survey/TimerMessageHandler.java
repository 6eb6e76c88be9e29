package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;
import android.os.Message;

/** Closes the thank-you prompt when its countdown message (1) arrives, unless the user closed it. */
public final class TimerMessageHandler implements Handler.Callback {
    public final CountdownHost host;

    public TimerMessageHandler(CountdownHost host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        if (!host.closed) {
            host.dismiss(false);
        }
        return true;
    }
}
