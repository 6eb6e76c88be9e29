package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_info_box: TextBinding2 under the name the mapper uses.
 */
public final class u4 extends TextBinding2 {
    public u4(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.databinding.DataBindingComponent) bindingComponent, root);
    }
}
