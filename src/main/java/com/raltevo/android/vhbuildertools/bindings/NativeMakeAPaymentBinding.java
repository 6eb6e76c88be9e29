/*
 * Binds the make-a-payment screen's layout, keeping its fragment container view and the payment
 * view model. A subclass sets the model through setViewmodel, and getViewmodel reads back the
 * stored field.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.makepayment2.PaymentActivityViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of activity_native_make_apayment: the host of the make-a-payment fragments.
 */
public abstract class NativeMakeAPaymentBinding extends l0 {
    @NonNull
    public final FragmentContainerView nativeMakePaymentFragmentContainer;
    /**
     * Null until a subclass's setViewmodel assigns it; getViewmodel returns this field as it
     * stands.
     */
    @Nullable
    protected PaymentActivityViewModel viewmodel;

    protected NativeMakeAPaymentBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView nativeMakePaymentFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.nativeMakePaymentFragmentContainer = nativeMakePaymentFragmentContainer;
    }

    /**
     * Implementations must write the viewmodel field, or getViewmodel keeps returning null.
     */
    public abstract void setViewmodel(@Nullable PaymentActivityViewModel viewmodel);

    @Nullable
    public PaymentActivityViewModel getViewmodel() {
        return viewmodel;
    }
}
