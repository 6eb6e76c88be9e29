package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding DataBinderMapperImpl builds for layout item_reviews_stars_percentage_child: StarRatingReviewsBinding under the name the mapper uses.
 */
public final class nb extends StarRatingReviewsBinding {
    public nb(@Nullable Object bindingComponent, @NonNull View root) {
        super((com.raltevo.android.vhbuildertools.l5.g) bindingComponent, root);
    }
}
