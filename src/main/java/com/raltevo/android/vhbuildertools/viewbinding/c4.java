package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_current_balance_info: AccountBalanceBinding under the name the mapper uses.
 */
public final class c4 extends AccountBalanceBinding {
    public c4(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
