package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_checkout_order_confirmation: OrderConfirmationBinding under the name the mapper uses.
 */
public final class e1 extends OrderConfirmationBinding {
    public e1(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
