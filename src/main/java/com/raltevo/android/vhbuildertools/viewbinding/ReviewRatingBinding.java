/*
 * Wraps an inflated include_review_rating view. bind looks up the average text and then the star
 * rating under the given root, and keeps both with the root in final fields; b() hands back that
 * root. The root must be a ConstraintLayout, because bind casts it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentageBlackStarRatingWithSpacingView;

/**
 * Included layout include_review_rating: a product's average rating as text ("4.2") and as filled stars; the
 * including bindings hold it whole.
 */
public final class ReviewRatingBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView averageText;
    @NonNull
    public final PercentageBlackStarRatingWithSpacingView starRating;

    private ReviewRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageText,
            @NonNull PercentageBlackStarRatingWithSpacingView starRating) {
        this.rootView = rootView;
        this.averageText = averageText;
        this.starRating = starRating;
    }

    /**
     * Looks up the views of an inflated include_review_rating layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ReviewRatingBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail at once with the parameter name, before any
        // lookup runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // id always holds the id being looked up, so the message at the end names the lookup that
        // failed. For example, if the average text is found but the star view is missing, the
        // message reports black_star_rating.
        int id = R.id.tv_review_average;
        TextView averageText = rootView.findViewById(id);
        if (averageText != null) {
            id = R.id.black_star_rating;
            PercentageBlackStarRatingWithSpacingView starRating = rootView.findViewById(id);
            if (starRating != null) {
                return new ReviewRatingBinding((ConstraintLayout) rootView, averageText, starRating);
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
