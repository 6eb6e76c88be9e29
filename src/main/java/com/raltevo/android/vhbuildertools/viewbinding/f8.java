package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout item_close_account_text: TitleBodyBinding under the name the mapper uses.
 */
public final class f8 extends TitleBodyBinding {
    public f8(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.DataBindingComponent) bindingComponent, root);
    }
}
