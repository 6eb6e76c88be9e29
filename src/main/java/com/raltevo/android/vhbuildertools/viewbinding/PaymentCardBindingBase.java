/*
 * Abstract base over l0 holding the payment card's make-payment button, body and title, each set
 * once by the protected constructor. Its static inflate returns a PaymentCardBinding rather than
 * this type.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the payment card row: title, body and make-payment button.
 */
public abstract class PaymentCardBindingBase extends l0 {
    @NonNull
    public final AppCompatButton btnMakePayment;
    @NonNull
    public final AppCompatTextView tvBodyText;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The first three arguments go unchanged to l0's constructor before the three views are
     * stored.
     */
    protected PaymentCardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnMakePayment, AppCompatTextView tvBodyText, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnMakePayment = btnMakePayment;
        this.tvBodyText = tvBodyText;
        this.tvTitle = tvTitle;
    }

    /** Inflates include_make_a_payment_pay_button (the make-a-payment review sheet) through the data binding mapper. */
    public static PaymentCardBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and the attach flag is false, so any attaching of the returned
        // binding's root is left to the caller.
        return l0.j(inflater, com.raltevo.android.vhbuildertools.injection.x0.include_make_a_payment_pay_button, null, false, null);
    }
}
