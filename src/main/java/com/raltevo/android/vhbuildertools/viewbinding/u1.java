package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_inner_level_categories: CategoriesBinding under the name the mapper uses.
 */
public final class u1 extends CategoriesBinding {
    public u1(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.databinding.DataBindingComponent) bindingComponent, root);
    }
}
