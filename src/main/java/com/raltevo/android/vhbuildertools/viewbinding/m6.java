package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_payment_new_card: NewCardBinding under the name the mapper uses.
 */
public final class m6 extends NewCardBinding {
    public m6(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
