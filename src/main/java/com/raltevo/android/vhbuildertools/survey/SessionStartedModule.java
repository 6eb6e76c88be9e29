/*
 * Feature module that registers its SessionReceiver with BroadcastHub for the session-started
 * broadcast on start, and unregisters it on stop. Unlike the NPS module, it registers without
 * checking any enabled flag.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.IntentFilter;

public final class SessionStartedModule extends BaseFeature {
    public final SessionReceiver receiver;

    public SessionStartedModule(CollectorConfig collectorConfig) {
        super(collectorConfig);
        this.receiver = new SessionReceiver(this);
    }

    @Override
    public final PromptSettings getModuleType() {
        return CollectorTypes.SESSION_STARTED;
    }

    @Override
    public final void onStart() {
        super.onStart();
        BroadcastHub hub = BroadcastHub.getInstance(AppContextHolder.getInstance().getContext());
        hub.register(new IntentFilter("com.medallia.digital.mobilesdk.SESSION_STARTED"), this.receiver);
    }

    @Override
    public final void onStop() {
        try {
            BroadcastHub hub = BroadcastHub.getInstance(AppContextHolder.getInstance().getContext());
            hub.unregister(this.receiver);
        } catch (IllegalArgumentException e) {
            Logger2.e(e.getMessage());
        }
    }
}
