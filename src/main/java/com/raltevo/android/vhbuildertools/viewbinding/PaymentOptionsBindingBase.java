/*
 * Holds the views of the pay-by-card option as final fields that the protected constructor sets
 * once, plus a nullable PaymentViewModel slot. A concrete subclass passes the views in and
 * supplies setPaymentState. getPaymentState reads back whatever paymentState holds, which is null
 * until something assigns it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the pay-by-card option: the card icons, the label and the button.
 */
public abstract class PaymentOptionsBindingBase extends l0 {
    @NonNull
    public final AppCompatButton logout;
    @NonNull
    public final RelativeLayout ongoingFlow;
    @NonNull
    public final AppCompatImageView imgvPayNowMasterIcon;
    @NonNull
    public final AppCompatImageView imgvPayNowVisaIcon;
    @NonNull
    public final LinearLayoutCompat layoutCardIcons;
    @NonNull
    public final AppCompatTextView tvPayByCard;
    /**
     * Protected so that subclasses can write it. The constructor never sets it, so it starts as
     * null.
     */
    @Nullable
    protected PaymentViewModel paymentState;

    /**
     * The first three arguments go to the superclass constructor before any field is set. The six
     * views are then stored exactly as passed.
     */
    protected PaymentOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton logout, RelativeLayout ongoingFlow, AppCompatImageView imgvPayNowMasterIcon, AppCompatImageView imgvPayNowVisaIcon, LinearLayoutCompat layoutCardIcons, AppCompatTextView tvPayByCard) {
        super(bindingComponent, root, localFieldCount);
        this.logout = logout;
        this.ongoingFlow = ongoingFlow;
        this.imgvPayNowMasterIcon = imgvPayNowMasterIcon;
        this.imgvPayNowVisaIcon = imgvPayNowVisaIcon;
        this.layoutCardIcons = layoutCardIcons;
        this.tvPayByCard = tvPayByCard;
    }

    /**
     * Abstract, so each concrete subclass decides how a new state is taken in. Nothing in this
     * class writes paymentState.
     */
    public abstract void setPaymentState(@Nullable PaymentViewModel paymentState);

    @Nullable
    public PaymentViewModel getPaymentState() {
        return paymentState;
    }
}
