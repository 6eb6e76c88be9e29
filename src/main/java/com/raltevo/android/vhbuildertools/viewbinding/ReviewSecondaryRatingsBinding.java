package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_review_secondary_ratings; the including bindings hold it whole.
 */
public final class ReviewSecondaryRatingsBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ReviewSecondaryRatingsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Looks up the views of an inflated include_review_secondary_ratings layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ReviewSecondaryRatingsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ReviewSecondaryRatingsBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
