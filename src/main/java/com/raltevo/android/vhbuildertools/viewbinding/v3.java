package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_checkout_input_box_cvv: IncludeCheckoutInputBoxCvvBinding under the name the mapper uses.
 */
public final class v3 extends IncludeCheckoutInputBoxCvvBinding {
    public v3(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
