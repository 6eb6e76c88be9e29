/*
 * Handler that, on message code 1, delivers the broadcasts queued in a BroadcastHub on the looper
 * it was built with. Each pending delivery is sent to the receivers recorded with it. The hub's
 * receivers object is the lock that guards its pending list.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class BroadcastHandler extends Handler {
    public final BroadcastHub hub;

    public BroadcastHandler(BroadcastHub hub, Looper looper) {
        super(looper);
        this.hub = hub;
    }

    // Drains the pending queue under the lock, then delivers outside of it
    private void flushPending() {
        BroadcastHub hub = this.hub;
        // Repeats until the queue is empty, so deliveries queued while a pass runs are picked up
        // on the next pass.
        while (true) {
            int size;
            PendingDelivery[] deliveries;
            synchronized (hub.receivers) {
                size = hub.pending.size();
                if (size <= 0) {
                    return;
                }

                // Snapshot and clear happen inside the lock so each entry is taken once; onReceive
                // then runs without holding the lock.
                deliveries = new PendingDelivery[size];
                hub.pending.toArray(deliveries);
                hub.pending.clear();
            }

            for (int i = 0; i < size; ++i) {
                PendingDelivery delivery = deliveries[i];
                for (int j = 0; j < delivery.registrations.size(); ++j) {
                    Registration registration = delivery.registrations.get(j);
                    registration.receiver.onReceive(hub.context, delivery.intent);
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            flushPending();
            return;
        }
        // Any other message code falls back to the default Handler behavior.
        super.handleMessage(msg);
    }
}
