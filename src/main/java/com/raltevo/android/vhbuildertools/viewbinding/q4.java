package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout include_error_box: ErrorContentBinding under the name the mapper uses.
 */
public final class q4 extends ErrorContentBinding {
    public q4(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.DataBindingComponent) bindingComponent, root);
    }
}
