package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** One receiver registered with {@link BroadcastHub} for one filter. */
public final class Registration {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;

    public Registration(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
