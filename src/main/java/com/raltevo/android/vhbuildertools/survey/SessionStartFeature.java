/*
 * Collector feature for session ids. It registers its SessionIdReceiver for the session-started
 * broadcast on start and unregisters it on stop.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.IntentFilter;

public final class SessionStartFeature extends BaseFeature {
    public final SessionIdReceiver sessionStartReceiver = new SessionIdReceiver(this);

    public SessionStartFeature(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override
    public final PromptSettings getEventType() {
        return CollectorTypes.SESSION_ID;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here does not check the enabled flag and always follows super.onStart().
        BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).register(new IntentFilter("com.medallia.digital.mobilesdk.SESSION_STARTED"), this.sessionStartReceiver);
    }

    @Override
    public final void onStop() {
        try {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).unregister(this.sessionStartReceiver);
        } catch (IllegalArgumentException e) {
            Logger2.error(e.getMessage());
        }
    }
}
