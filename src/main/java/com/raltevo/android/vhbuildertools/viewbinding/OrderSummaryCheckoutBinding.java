/*
 * Inflates the bag order-summary checkout item and checks that its checkout button and
 * delivery-options message are both present, failing fast otherwise; b returns the root layout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class OrderSummaryCheckoutBinding implements ViewBinding {
    public final AppCompatButton checkoutButton;
    public final AppCompatTextView deliveryOptionsMessage;
    public final ConstraintLayout rootView;

    private OrderSummaryCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton checkoutButton, @NonNull AppCompatTextView deliveryOptionsMessage) {
        this.rootView = rootView;
        this.checkoutButton = checkoutButton;
        this.deliveryOptionsMessage = deliveryOptionsMessage;
    }

    public static OrderSummaryCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_bag_order_summary_checkout_btn, parent, false);
        // id is updated before each lookup, so when a lookup yields null the exception names the
        // view that was being sought.
        int id = IdResources.btn_order_summary_checkout;
        AppCompatButton button = (AppCompatButton) ViewBindings.a(view, IdResources.btn_order_summary_checkout);
        if (button != null) {
            id = IdResources.tv_bag_delivery_options_msg;
            AppCompatTextView msg = (AppCompatTextView) ViewBindings.a(view, IdResources.tv_bag_delivery_options_msg);
            if (msg != null) {
                // The root view must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new OrderSummaryCheckoutBinding((ConstraintLayout) view, button, msg);
            }
        }
        // Example: if the button is found but the message is not, id still holds
        // tv_bag_delivery_options_msg, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
