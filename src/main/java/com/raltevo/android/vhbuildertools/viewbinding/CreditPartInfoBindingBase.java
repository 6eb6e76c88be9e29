/*
 * Abstract holder for the views of the part-payment information layout, plus a slot for a
 * PaymentViewModel. A concrete subclass passes in the views through the constructor and implements
 * setViewModel. getViewModel only reads the protected field, so what it returns depends on that
 * field having been assigned elsewhere.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Data binding base of the part-payment credit information: text, info box and how-it-works button.
 */
public abstract class CreditPartInfoBindingBase extends l0 {
    @NonNull
    public final AppCompatButton btnCreditPartHowItWorks;
    @NonNull
    public final CloseableInfoBoxView infoBox;
    @NonNull
    public final AppCompatTextView infoText;
    /**
     * Null until assigned. Nothing in this class writes it, so only a subclass or code in this
     * package can.
     */
    @Nullable
    protected PaymentViewModel viewModel;

    /**
     * Forwards the first three arguments to l0 and stores the three views unchanged.
     */
    protected CreditPartInfoBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnCreditPartHowItWorks, CloseableInfoBoxView infoBox, AppCompatTextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.btnCreditPartHowItWorks = btnCreditPartHowItWorks;
        this.infoBox = infoBox;
        this.infoText = infoText;
    }

    /**
     * Abstract: this class neither stores nor uses the argument itself.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @Nullable
    public PaymentViewModel getViewModel() {
        // Returns null if nothing has assigned the field yet.
        return viewModel;
    }
}
