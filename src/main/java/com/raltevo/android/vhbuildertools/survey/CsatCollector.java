/*
 * Registers a broadcast receiver with BroadcastHub for one fixed intent action, but only when the
 * collector's enabled flag is true after the parent's register has run. The receiver is created
 * once in the constructor and kept in a field, so registering and unregistering use the same
 * instance.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.IntentFilter;

public final class CsatCollector extends BaseFeature {
    public final CsatCollector$csatReceiver$1 csatReceiver;

    public CsatCollector(CollectorConfig collectorConfig) {
        super(collectorConfig);
        this.csatReceiver = new CsatCollector$csatReceiver$1(this);
    }

    @Override
    public final PromptSettings getFeature() {
        return CollectorTypes.CSAT;
    }

    @Override
    public final void register() {
        super.register();
        if (this.enabled) {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).registerReceiver(new IntentFilter("com.medallia.digital.mobilesdk.CSATCollectorFilter"), this.csatReceiver);
        }
    }

    @Override
    public final void unregister() {
        // Any exception from unregistering is caught and its message logged instead of propagating
        // to the caller.
        try {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).unregisterReceiver(this.csatReceiver);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
