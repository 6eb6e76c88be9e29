package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_home: HomeFragmentReviewBinding under the name the mapper uses.
 */
public final class o1 extends HomeFragmentReviewBinding {
    public o1(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
