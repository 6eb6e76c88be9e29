/*
 * Adds no members of its own: the constructor hands all fifteen arguments straight to
 * IncludePaymentCardDetailsBindingBase, which passes them on to ConfirmationBindingBase, so the
 * concrete card details binding can also be held under this type.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

/**
 * The data binding of include_payment_card_details as its inverse listeners hold it; see
 * {@link IncludePaymentCardDetailsBindingImpl}.
 */
public abstract class IncludePaymentCardDetailsBinding extends IncludePaymentCardDetailsBindingBase {
    /**
     * Protected, so only subclasses such as IncludePaymentCardDetailsBindingImpl create one; every
     * parameter is positional, so the caller must supply the views in exactly this order.
     */
    protected IncludePaymentCardDetailsBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Barrier barrier2,
            AppCompatButton submitButton, AppCompatImageView statusIcon, TextInputBindingBase includedStateOne,
            FormFieldBinding includedStateTwo, TextInputBindingBase includedStateThree,
            TextInputBindingBase includedStateFour, TextInputBindingBase includedStateFive, View divider,
            AppCompatTextView titleText, AppCompatTextView messageText) {
        // The order is kept unchanged; swapping two views of the same type here would put them in
        // the wrong superclass fields without any error.
        super(bindingComponent, root, localFieldCount, barrier, barrier2, submitButton, statusIcon,
                includedStateOne, includedStateTwo, includedStateThree, includedStateFour, includedStateFive,
                divider, titleText, messageText);
    }
}
