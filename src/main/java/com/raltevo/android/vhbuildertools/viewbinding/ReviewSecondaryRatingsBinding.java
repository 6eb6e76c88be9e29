/*
 * Wraps an inflated include_review_secondary_ratings view. bind finds the fit label, fit value
 * text, divider and fit rating view under the root, one after another, and builds the binding only
 * when all four are present. b() returns the root, and callers reach the fit views through the
 * public final fields.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing;

/**
 * Included layout include_review_secondary_ratings: a review's fit rating (label, value text, rating bar and the
 * divider under them); the including bindings hold it whole.
 */
public final class ReviewSecondaryRatingsBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView fitLabel;
    @NonNull
    public final TextView fitValueText;
    @NonNull
    public final View fitDivider;
    @NonNull
    public final PercentBlackStarRatingViewNoStarSpacing fitRating;

    private ReviewSecondaryRatingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fitLabel,
            @NonNull TextView fitValueText, @NonNull View fitDivider, @NonNull PercentBlackStarRatingViewNoStarSpacing fitRating) {
        this.rootView = rootView;
        this.fitLabel = fitLabel;
        this.fitValueText = fitValueText;
        this.fitDivider = fitDivider;
        this.fitRating = fitRating;
    }

    /**
     * Looks up the views of an inflated include_review_secondary_ratings layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ReviewSecondaryRatingsBinding bind(@NonNull View rootView) {
        // A null root is rejected before any lookup, and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Lookups run in the order label, value, divider, rating, and the first null stops the
        // chain. Because id is set just before each lookup, the thrown message names that view.
        // For example, a missing fit_divider is reported as fit_divider even if the rating view is
        // also absent.
        int id = R.id.tv_fit;
        TextView fitLabel = rootView.findViewById(id);
        if (fitLabel != null) {
            id = R.id.tv_fit_value;
            TextView fitValueText = rootView.findViewById(id);
            if (fitValueText != null) {
                id = R.id.fit_divider;
                View fitDivider = rootView.findViewById(id);
                if (fitDivider != null) {
                    id = R.id.percent_rating_view_fit;
                    PercentBlackStarRatingViewNoStarSpacing fitRating = rootView.findViewById(id);
                    if (fitRating != null) {
                        // The cast needs the layout's root to be a ConstraintLayout. Any other
                        // root type throws ClassCastException here, even after all four lookups
                        // have succeeded.
                        return new ReviewSecondaryRatingsBinding((ConstraintLayout) rootView, fitLabel, fitValueText,
                                fitDivider, fitRating);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
