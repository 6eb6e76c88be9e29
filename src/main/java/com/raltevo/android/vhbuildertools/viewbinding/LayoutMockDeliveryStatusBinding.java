/*
 * Inflates the layout_mock_delivery_status layout without a parent and binds its one required
 * child, a Spinner, together with the ConstraintLayout root. Unlike inflate methods that take a
 * ViewGroup, this one leaves it entirely to the caller where the root ends up.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class LayoutMockDeliveryStatusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Spinner deliveryStatusSpinner;

    private LayoutMockDeliveryStatusBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Spinner deliveryStatusSpinner
    ) {
        this.rootView = rootView;
        this.deliveryStatusSpinner = deliveryStatusSpinner;
    }

    @NonNull
    public static LayoutMockDeliveryStatusBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        int id;
        // With a null root ViewGroup, LayoutInflater drops the top view's layout_ attributes.
        // Whoever adds this view must therefore supply its own layout parameters.
        View rootView = inflater.inflate(LayoutIds.layout_mock_delivery_status, null, false);
        id = IdResources.sp_delivery_status;
        Spinner deliveryStatusSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
        // With only one required child, a single check replaces a nested chain; id still holds
        // sp_delivery_status for the message.
        if (deliveryStatusSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast to ConstraintLayout only after the Spinner is found; a root of another
        // type throws ClassCastException here.
        return new LayoutMockDeliveryStatusBinding((ConstraintLayout) rootView, deliveryStatusSpinner);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
