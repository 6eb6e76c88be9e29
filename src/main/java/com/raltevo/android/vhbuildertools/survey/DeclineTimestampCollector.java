/*
 * Feature that, while enabled, listens through the app's BroadcastHub for the
 * LastDeclineTimestampCollectorFilter action, using a LastDeclineReceiver bound to this instance.
 * onStart registers the receiver after the base start, and onStop unregisters it.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.IntentFilter;

public final class DeclineTimestampCollector extends BaseFeature {

    public final LastDeclineReceiver receiver;

    public DeclineTimestampCollector(CollectorConfig cfg) {
        super(cfg);
        this.receiver = new LastDeclineReceiver(this);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorTypes.LAST_DECLINE_TIMESTAMP;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered only when the feature is enabled.
        if (!enabled) {
            return;
        }
        Context ctx = AppContextHolder.getInstance().getContext();
        IntentFilter filter = new IntentFilter("com.medallia.digital.mobilesdk.LastDeclineTimestampCollectorFilter");
        BroadcastHub.forContext(ctx).register(filter, receiver);
    }

    @Override
    public void onStop() {
        // Any exception from getting the context or unregistering is logged and not rethrown.
        try {
            Context ctx = AppContextHolder.getInstance().getContext();
            BroadcastHub.forContext(ctx).unregister(receiver);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }
}
