/*
 * Serves as a CheckoutRecyclerListener that binds a delivery fragment and a RecyclerView together;
 * both references are final, set once at construction and never reassigned.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutRecyclerListener;

public final class CheckoutRecyclerHolder implements CheckoutRecyclerListener {
    public final CheckoutDeliveryFragment presenter;
    public final RecyclerView recyclerView;

    public CheckoutRecyclerHolder(CheckoutDeliveryFragment checkoutDeliveryFragment, RecyclerView recyclerView) {
        this.presenter = checkoutDeliveryFragment;
        this.recyclerView = recyclerView;
    }
}
