/*
 * Context-available callback that asks the held checkout activity to run its dependency injection
 * once a context exists.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.checkout.Hilt_CheckoutActivity;

public final class CheckoutContextListener implements OnContextAvailableListener {
    public final Hilt_CheckoutActivity activity;

    public CheckoutContextListener(Hilt_CheckoutActivity hilt_CheckoutActivity) {
        this.activity = hilt_CheckoutActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The supplied context is ignored; inject is called every time this callback fires.
        this.activity.inject();
    }
}
