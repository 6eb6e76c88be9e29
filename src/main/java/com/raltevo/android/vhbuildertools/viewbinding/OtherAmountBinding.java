/*
 * Abstract binding of the other-amount screen, extending l0. It keeps the amount field, its layout
 * and clear button, nested bindings for the info box and payment options, the continue button, and
 * a view model slot. Subclasses implement setViewModel, and getViewModel reads the protected field
 * they fill.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.otheramount.OtherAmountViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_other_amount: the amount input, the info box, the payment options and
 * the continue button.
 */
public abstract class OtherAmountBinding extends l0 {
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final SingleTextBinding infoBox;
    @NonNull
    public final PaymentOptionsFooterBinding paymentOptions;
    @NonNull
    public final AppCompatButton continueButton;
    /**
     * Null until a subclass sets it; getViewModel returns whatever is held, including null.
     */
    @Nullable
    protected OtherAmountViewModel viewModel;

    /**
     * The first three arguments go unchanged to l0's constructor before the six views are stored.
     */
    protected OtherAmountBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout textInputLayout, TextInputEditText amountInput, AppCompatImageView clearButton, SingleTextBinding infoBox, PaymentOptionsFooterBinding paymentOptions, AppCompatButton continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.textInputLayout = textInputLayout;
        this.amountInput = amountInput;
        this.clearButton = clearButton;
        this.infoBox = infoBox;
        this.paymentOptions = paymentOptions;
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(@Nullable OtherAmountViewModel viewModel);

    @Nullable
    public OtherAmountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OtherAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Hands the layout id, parent and attach flag to l0.j with null as the last argument, and
        // returns its result as this type.
        return l0.j(inflater, R.layout.fragment_other_amount, parent, attachToParent, null);
    }
}
