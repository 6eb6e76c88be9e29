/*
 * Broadcast receiver that sets the session-id feature from a string extra in the intent and logs
 * the new id.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public final class SessionIdReceiver extends BroadcastReceiver {
    public final SessionStartFeature feature;

    public SessionIdReceiver(SessionStartFeature collector) {
        this.feature = collector;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SessionStartFeature feature = this.feature;
        try {
            // With no such extra the current id is kept; an extra that is present but not a string
            // yields null from getStringExtra.
            if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.SESSION_ID_VALUE")) {
                String stringExtra = intent.getStringExtra("com.medallia.digital.mobilesdk.SESSION_ID_VALUE");
                feature.setValue(stringExtra);
                Logger2.debug(String.format(Locale.US, "New session created, id : %s", feature.value));
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
