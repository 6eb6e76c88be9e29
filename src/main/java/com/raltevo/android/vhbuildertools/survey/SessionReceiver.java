/*
 * Broadcast receiver that passes a session number from an incoming intent to the session module
 * and logs the number the module then holds. Intents without the extra are ignored, and any
 * exception is logged rather than thrown.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public final class SessionReceiver extends BroadcastReceiver {

    public final SessionStartedModule manager;

    public SessionReceiver(SessionStartedModule manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent != null) {
                if (intent.hasExtra("com.medallia.digital.mobilesdk.SESSION_NUMBER_VALUE")) {
                    // The default 0 is never used here, because the extra was checked to exist.
                    int sessionNum = intent.getIntExtra("com.medallia.digital.mobilesdk.SESSION_NUMBER_VALUE", 0);
                    manager.setSessionNumber(sessionNum);
                    Logger2.d(String.format(Locale.US, "New session created, number : %d", manager.sessionNumber));
                }
            }
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
    }
}
