/*
 * Holds the four views of the successful-payment screen as final fields that the protected
 * constructor sets once. Being abstract, it is completed by a subclass that calls that
 * constructor.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_make_a_payment_successful: the confirmation texts and the two buttons.
 */
public abstract class PaymentSuccessfulBinding extends l0 {
    @NonNull
    public final AppCompatTextView paymentMessageText;
    @NonNull
    public final AppCompatTextView paymentMethodText;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatButton goBackButton;

    /**
     * Forwards the first three arguments to the superclass constructor first, as Java requires. It
     * then stores the two texts, the close image and the go-back button as passed.
     */
    protected PaymentSuccessfulBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView paymentMessageText, AppCompatTextView paymentMethodText, AppCompatImageView closeButton, AppCompatButton goBackButton) {
        super(bindingComponent, root, localFieldCount);
        this.paymentMessageText = paymentMessageText;
        this.paymentMethodText = paymentMethodText;
        this.closeButton = closeButton;
        this.goBackButton = goBackButton;
    }
}
