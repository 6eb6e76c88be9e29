/*
 * Feature module that, once started while enabled, registers its NpsReceiver with BroadcastHub for
 * the NPS collector broadcast, and unregisters it in onStop. The receiver is created once in the
 * constructor, so the same instance is registered and later unregistered.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.IntentFilter;

public final class NpsCollectorModule extends BaseFeature {
    public final NpsReceiver receiver;

    public NpsCollectorModule(CollectorConfig collectorConfig) {
        super(collectorConfig);
        this.receiver = new NpsReceiver(this);
    }

    @Override
    public final PromptSettings getModuleType() {
        return CollectorTypes.NPS_COLLECTOR;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When disabled nothing is registered; onStop still tries to unregister and logs any
        // exception that results.
        if (enabled) {
            BroadcastHub hub = BroadcastHub.getInstance(AppContextHolder.getInstance().getContext());
            hub.register(new IntentFilter("com.medallia.digital.mobilesdk.NPSCollectorFilter"), this.receiver);
        }
    }

    @Override
    public final void onStop() {
        // Catches every exception, so a failed unregister never escapes onStop.
        try {
            BroadcastHub hub = BroadcastHub.getInstance(AppContextHolder.getInstance().getContext());
            hub.unregister(this.receiver);
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
    }
}
