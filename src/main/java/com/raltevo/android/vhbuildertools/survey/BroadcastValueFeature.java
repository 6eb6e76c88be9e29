package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * An event collector whose value arrives by an SDK broadcast: while tracking and enabled it listens
 * for "com.medallia.digital.mobilesdk.&lt;name&gt;Filter" and keeps the "&lt;name&gt;" extra.
 */
public abstract class BroadcastValueFeature extends BaseFeature {
    public final String name;
    public final BroadcastReceiver receiver;

    protected BroadcastValueFeature(CollectorConfig config, String name) {
        super(config);
        this.name = name;
        this.receiver = createReceiver();
    }

    /** The receiver that keeps the value; by default it reads the "&lt;name&gt;" extra. */
    protected BroadcastReceiver createReceiver() {
        return new ExtraValueReceiver(this, "com.medallia.digital.mobilesdk." + name);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (enabled) {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext())
                    .register(new IntentFilter("com.medallia.digital.mobilesdk." + name + "Filter"), receiver);
        }
    }

    @Override
    public void onStop() {
        try {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).unregister(receiver);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
