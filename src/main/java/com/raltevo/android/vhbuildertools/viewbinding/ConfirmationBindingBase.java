/*
 * Declares the view fields that a concrete data-binding subclass fills through this constructor: a
 * submit button, a status icon, five included bindings, a divider and two text views. The
 * constructor hands the binding component, root and local field count to the superclass before
 * storing each view. A PaymentViewModel slot is left for subclasses to set through setViewModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;

public abstract class ConfirmationBindingBase extends com.raltevo.android.vhbuildertools.l5.l0 {
    public ConfirmationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull Barrier barrier, @NonNull Barrier barrier2,

            @NonNull AppCompatButton submitButton, @NonNull AppCompatImageView statusIcon,
            @NonNull TextInputBindingBase includedStateOne, @NonNull FormFieldBinding includedStateTwo,
            @NonNull TextInputBindingBase includedStateThree, @NonNull TextInputBindingBase includedStateFour,
            @NonNull TextInputBindingBase includedStateFive, @NonNull View divider,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText) {
        // Every view argument is annotated @NonNull and every field is final, so subclasses must
        // resolve each view before calling and cannot swap one later.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.statusIcon = statusIcon;
        this.includedStateOne = includedStateOne;
        this.includedStateTwo = includedStateTwo;
        this.includedStateThree = includedStateThree;
        this.includedStateFour = includedStateFour;
        this.includedStateFive = includedStateFive;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final TextInputBindingBase includedStateOne;

    @NonNull
    public final FormFieldBinding includedStateTwo;

    @NonNull
    public final TextInputBindingBase includedStateThree;

    @NonNull
    public final TextInputBindingBase includedStateFour;

    @NonNull
    public final TextInputBindingBase includedStateFive;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Stays null until a subclass sets it. It is a public mutable field, so readers must allow for
     * null.
     */
    @Nullable
    public PaymentViewModel viewModel;

    /**
     * Subclasses decide how a new or null model is stored and applied; the base class only
     * declares the method.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
