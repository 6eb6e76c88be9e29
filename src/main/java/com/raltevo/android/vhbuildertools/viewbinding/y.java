package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout bottomsheet_full_single_review: BottomSheetReviewsBinding under the name the mapper uses.
 */
public final class y extends BottomSheetReviewsBinding {
    public y(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.DataBindingComponent) bindingComponent, root);
    }
}
