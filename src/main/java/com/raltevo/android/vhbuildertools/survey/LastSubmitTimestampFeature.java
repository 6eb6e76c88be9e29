/*
 * Collector feature for the last-submit timestamp. While started and enabled, it routes a
 * broadcast action to its LastSubmitReceiver, and it stops listening on stop.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.IntentFilter;

public final class LastSubmitTimestampFeature extends BaseFeature {
    public final LastSubmitReceiver lastSubmitReceiver = new LastSubmitReceiver(this);

    @Override
    public final PromptSettings getEventType() {
        return CollectorTypes.LAST_SUBMIT_TIMESTAMP;
    }

    public LastSubmitTimestampFeature(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration happens only when the inherited enabled flag is set after super.onStart().
        // A disabled feature receives nothing.
        if (enabled) {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).register(new IntentFilter("com.medallia.digital.mobilesdk.LastSubmitTimestampCollectorFilter"), this.lastSubmitReceiver);
        }
    }

    @Override
    public final void onStop() {
        // Unregisters even when onStart skipped registration. Any exception here is logged rather
        // than thrown.
        try {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).unregister(this.lastSubmitReceiver);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
