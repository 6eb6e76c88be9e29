/*
 * Turns the system's battery broadcasts into a collector value: onStart registers a receiver for
 * ACTION_BATTERY_CHANGED, and every intent is converted by the subclass's readValue. The
 * registered flag stops a second registration and lets onStop unregister only what was actually
 * registered.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * An event collector fed by the system's battery broadcasts: the sticky ACTION_BATTERY_CHANGED
 * gives the current state at once, later ones keep the value up to date.
 */
public abstract class BatteryStateFeature extends BaseFeature {
    /**
     * Exceptions thrown by readValue or setValue are caught and logged, so a bad broadcast leaves
     * the earlier value in place and does not escape onReceive.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent != null) {
                    setValue(readValue(intent));
                    Logger2.debug("Collectors > " + getKey() + " : " + value);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    };
    private boolean registered;

    protected BatteryStateFeature(CollectorConfig config) {
        super(config);
    }

    /** The value this collector keeps from one battery broadcast. */
    protected abstract Object readValue(Intent batteryIntent);

    @Override
    public void onStart() {
        super.onStart();
        Context context = AppContextHolder.getInstance().getContext();
        if (enabled && context != null && !registered) {
            // The returned sticky intent holds the latest battery state, so the value is set at
            // once instead of waiting for the next change. It is null when no such broadcast
            // exists yet.
            Intent sticky = context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
            if (sticky != null) {
                setValue(readValue(sticky));
            }
        }
    }

    @Override
    public void onStop() {
        Context context = AppContextHolder.getInstance().getContext();
        // Unregistering is skipped when nothing was registered, because unregisterReceiver throws
        // for an unknown receiver. The flag is cleared even when the context is gone.
        if (registered && context != null) {
            try {
                context.unregisterReceiver(batteryReceiver);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
        registered = false;
    }
}
