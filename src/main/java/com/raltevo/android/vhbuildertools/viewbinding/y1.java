package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_loyalty_faq: LoyaltyFaqBinding under the name the mapper uses.
 */
public final class y1 extends LoyaltyFaqBinding {
    public y1(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.DataBindingComponent) bindingComponent, root);
    }
}
