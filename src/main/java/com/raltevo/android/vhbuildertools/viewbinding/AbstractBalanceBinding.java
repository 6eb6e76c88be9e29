/*
 * Keeps the balance block's views in public final fields for a data-binding subclass: the button,
 * the container of the balance rows, and the texts for the balance before and after payment.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the balance block: the balance before and after the payment, and the button.
 */
public abstract class AbstractBalanceBinding extends l0 {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final AppCompatTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvBalanceAfterPayment;

    /**
     * The first three arguments go straight to the l0 constructor. Each view is then stored as
     * passed, and the final fields hold those same views for the binding's lifetime.
     */
    protected AbstractBalanceBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, LinearLayout llBalance, AppCompatTextView tvBalance, AppCompatTextView tvBalanceAfterPayment) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.llBalance = llBalance;
        this.tvBalance = tvBalance;
        this.tvBalanceAfterPayment = tvBalanceAfterPayment;
    }
}
