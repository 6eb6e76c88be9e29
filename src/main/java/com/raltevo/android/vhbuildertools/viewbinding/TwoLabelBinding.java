/*
 * Abstract data binding base that holds two text views and a payment view model slot, leaving
 * setViewModel to subclasses. The constructor stores its labelView argument in the field
 * productViewLabel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    public PaymentViewModel mViewModel;
    @NonNull
    public final AppCompatTextView itemTextBase;
    @NonNull
    public final AppCompatTextView productViewLabel;

    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView itemTextBase, @NonNull AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTextBase = itemTextBase;
        // The labelView argument is stored under a different name.
        this.productViewLabel = labelView;
    }

    /**
     * Abstract; subclasses decide how the model, which may be null, is applied.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel paymentViewModel);
}
