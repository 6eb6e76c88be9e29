package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout bottom_sheet_delivery_info: DeliveryOptionsBinding2 under the name the mapper uses.
 */
public final class p extends DeliveryOptionsBinding2 {
    public p(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
