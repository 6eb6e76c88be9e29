/*
 * Binds the review_summary header. bind finds the rating breakdown, the rating summary and the
 * recommended text in that order, turns the breakdown into a data binding and the summary into a
 * ReviewRatingBinding, and stores all three with the root. inflate creates the layout, optionally
 * adds the root to parent and then calls bind. b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Review summary header: the rating summary, the breakdown and the recommendation text.
 */
public final class ReviewSummaryBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProductDetailBinding ratingBreakdown;
    @NonNull
    public final ReviewRatingBinding ratingSummary;
    @NonNull
    public final AppCompatTextView recommendedText;

    private ReviewSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ProductDetailBinding ratingBreakdown, @NonNull ReviewRatingBinding ratingSummary, @NonNull AppCompatTextView recommendedText) {
        this.rootView = rootView;
        this.ratingBreakdown = ratingBreakdown;
        this.ratingSummary = ratingSummary;
        this.recommendedText = recommendedText;
    }

    @NonNull
    public static ReviewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ReviewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the review_summary root itself, which is what
        // bind needs. Attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.review_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated review_summary layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ReviewSummaryBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below. Only a full
        // set of views reaches the return inside it.
        missingId:
        {
            id = R.id.rating_breakdown;
            View ratingBreakdownView = b.a(rootView, id);
            if (ratingBreakdownView == null) {
                break missingId;
            }
            // The breakdown is a data-binding layout (item_reviews_stars_percentage_parent): its binding comes from the
            // mapper, by the layout's tag.
            ProductDetailBinding ratingBreakdown = DataBindingUtil.bind(ratingBreakdownView);
            id = R.id.rating_summary;
            View ratingSummaryView = b.a(rootView, id);
            if (ratingSummaryView == null) {
                break missingId;
            }
            // The nested binding does its own lookups. So if tv_review_average or
            // black_star_rating is missing under rating_summary, ReviewRatingBinding.bind throws
            // and names that inner id, not one of this layout's ids.
            ReviewRatingBinding ratingSummary = ReviewRatingBinding.bind(ratingSummaryView);
            id = R.id.recommended_text;
            AppCompatTextView recommendedText = b.a(rootView, id);
            if (recommendedText == null) {
                break missingId;
            }
            return new ReviewSummaryBinding((ConstraintLayout) rootView, ratingBreakdown, ratingSummary, recommendedText);
        }
        // Runs only after a break, when id holds the lookup that failed. For example, it is
        // recommended_text when the first two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
