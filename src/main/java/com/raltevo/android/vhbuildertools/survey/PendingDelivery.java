package com.raltevo.android.vhbuildertools.survey;

import android.content.Intent;

import java.util.ArrayList;

/** An intent waiting to be handed to the registrations that matched it. */
public final class PendingDelivery {
    public final Intent intent;
    public final ArrayList<Registration> registrations;

    public PendingDelivery(Intent intent, ArrayList<Registration> registrations) {
        this.intent = intent;
        this.registrations = registrations;
    }
}
