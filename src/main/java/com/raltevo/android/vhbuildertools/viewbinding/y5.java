package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_payment_card_details: IncludePaymentCardDetailsBindingImpl under the name the mapper uses.
 */
public final class y5 extends IncludePaymentCardDetailsBindingImpl {
    public y5(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
