/*
 * Binds an already-inflated layout to a holder for one button and two text views under a
 * ConstraintLayout root. bind checks the three ids through b.a in a fixed order and stops at the
 * first null result, throwing a NullPointerException that names that id's resource. Otherwise it
 * builds the holder, whose b() returns the root to users of the a interface.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class DeliveryOptionBinding implements a {
    public final ConstraintLayout rootView;

    public final AppCompatButton deliveryButton;

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Parameters are stored under different names: changeOptionButton becomes deliveryButton,
     * chosenOptionText becomes primaryText, and deliveryInstructionsText becomes secondaryText.
     */
    private DeliveryOptionBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton changeOptionButton,
        @NonNull AppCompatTextView chosenOptionText,
        @NonNull AppCompatTextView deliveryInstructionsText) {
        this.rootView = rootView;
        this.deliveryButton = changeOptionButton;
        this.primaryText = chosenOptionText;
        this.secondaryText = deliveryInstructionsText;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

    @NonNull
    public static DeliveryOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.btn_change_delivery_option;
            AppCompatButton changeOptionButton = (AppCompatButton) b.a(rootView, id);
            if (changeOptionButton == null) {
                break missingId;
            }

            id = IdResources.tv_chosen_delivery_option;
            AppCompatTextView chosenOptionText = (AppCompatTextView) b.a(rootView, id);
            if (chosenOptionText == null) {
                break missingId;
            }

            id = IdResources.tv_delivery_instructions;
            AppCompatTextView deliveryInstructionsText = (AppCompatTextView) b.a(rootView, id);
            if (deliveryInstructionsText == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws
            // ClassCastException after all three lookups have succeeded.
            return new DeliveryOptionBinding((ConstraintLayout) rootView, changeOptionButton,
                chosenOptionText, deliveryInstructionsText);
        }
        // id is whichever lookup failed last; if the button is absent, the two later ids are never
        // checked and btn_change_delivery_option is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
