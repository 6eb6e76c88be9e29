/*
 * Abstract data binding base that holds typed references to a checkout form's buttons, layouts,
 * text input and labels, plus a delivery checkout view model slot filled by subclasses. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores ten of the views it receives. The input layout and the fourth label arrive as arguments
 * but get no field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it; nothing here sets it.
     */
    public DeliveryCheckoutViewModel mViewModel;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;

    public CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView secondLabel, @NonNull AppCompatTextView thirdLabel, @NonNull AppCompatTextView fourthLabel, @NonNull AppCompatTextView fifthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.inputText = inputText;
        // The first label is stored as labelOne, while the others use the secondLabel, thirdLabel
        // and fifthLabel pattern.
        this.labelOne = labelOne;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        // fourthLabel is skipped, so the fifth label is the last stored field.
        this.fifthLabel = fifthLabel;
    }

    /**
     * Abstract, so each concrete subclass defines how a new model is applied; the parameter may be
     * null.
     */
    public abstract void setViewModel(@Nullable DeliveryCheckoutViewModel deliveryCheckoutViewModel);
}
