package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout bottomsheet_review_sort: SortOptionsBinding under the name the mapper uses.
 */
public final class d0 extends SortOptionsBinding {
    public d0(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
