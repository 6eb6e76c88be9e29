package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_layout_pay_by_card_checkbox: PaymentOptionsBinding under the name the mapper uses.
 */
public final class y4 extends PaymentOptionsBinding {
    public y4(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
