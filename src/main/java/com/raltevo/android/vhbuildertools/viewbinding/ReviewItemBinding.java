/*
 * Inflates a single review item and checks, in a fixed order, that every required child view is
 * present before any binding object is returned. Three of the children are included layouts, each
 * wrapped in its own binding class through that class's bind method as soon as its root is found.
 * The first missing view ends the search and raises a NullPointerException naming that view's
 * resource, so no partly filled binding is returned. b hands back the ConstraintLayout root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class ReviewItemBinding implements ViewBinding {
    public final AppCompatButton helpfulButton;
    public final TextView fitHeading;
    public final LinearLayoutCompat ratingBottomView;
    public final RelativeLayout readFullReviewLayout;
    /**
     * readReviewsBars, readReviewsFit and reviewDetails are nested bindings over included layouts
     * rather than plain views.
     */
    public final QualityValueRatingBinding readReviewsBars;
    public final ReviewSecondaryRatingsBinding readReviewsFit;
    public final ReviewDetailsBinding reviewDetails;
    public final LinearLayout sizeQualityValue;
    public final AppCompatTextView originallyPosted;
    public final ConstraintLayout rootView;
    /**
     * divider and spacer are typed as plain View, so callers get only the View API without a cast.
     */
    public final View divider;
    public final View spacer;

    /**
     * Every parameter is marked NonNull, and inflate calls this only after each lookup has
     * returned non-null.
     */
    private ReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton helpfulButton, @NonNull AppCompatImageView chevronIV, @NonNull LinearLayoutCompat ratingBottomView, @NonNull RelativeLayout readFullReviewLayout, @NonNull QualityValueRatingBinding readReviewsBars, @NonNull ReviewSecondaryRatingsBinding readReviewsFit, @NonNull ReviewDetailsBinding reviewDetails, @NonNull LinearLayout sizeQualityValue, @NonNull View spacer, @NonNull TextView fitHeading, @NonNull AppCompatTextView originallyPosted, @NonNull View divider) {
        this.rootView = rootView;
        this.helpfulButton = helpfulButton;
        this.ratingBottomView = ratingBottomView;
        this.readFullReviewLayout = readFullReviewLayout;
        this.readReviewsBars = readReviewsBars;
        this.readReviewsFit = readReviewsFit;
        this.reviewDetails = reviewDetails;
        this.sizeQualityValue = sizeQualityValue;
        this.spacer = spacer;
        this.fitHeading = fitHeading;
        this.originallyPosted = originallyPosted;
        this.divider = divider;
    }

    public static ReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only provides layout parameters and attaching the
        // returned root is left to the caller.
        View view = inflater.inflate(LayoutIds.item_review, parent, false);
        // id always holds the id of the lookup in progress; it is reassigned right before each one
        // so the final throw can report it.
        int id = IdResources.btn_helpful;
        AppCompatButton helpful = (AppCompatButton) ViewBindings.a(view, IdResources.btn_helpful);
        if (helpful != null) {
            id = IdResources.chevronIV;
            AppCompatImageView chevron = (AppCompatImageView) ViewBindings.a(view, IdResources.chevronIV);
            if (chevron != null) {
                id = IdResources.layout_rating_bottom_view;
                LinearLayoutCompat ratingBottomView = (LinearLayoutCompat) ViewBindings.a(view, IdResources.layout_rating_bottom_view);
                if (ratingBottomView != null) {
                    id = IdResources.layout_read_full_review;
                    RelativeLayout readFullReview = (RelativeLayout) ViewBindings.a(view, IdResources.layout_read_full_review);
                    if (readFullReview != null) {
                        id = IdResources.layout_read_reviews_bars;
                        View reviewsBars = ViewBindings.a(view, IdResources.layout_read_reviews_bars);
                        if (reviewsBars != null) {
                            // Each nested binding is created as soon as its root is found; if a
                            // later lookup fails, these objects are simply dropped along with the
                            // exception.
                            QualityValueRatingBinding bindRb = QualityValueRatingBinding.bind(reviewsBars);
                            id = IdResources.layout_read_reviews_fit;
                            View fit = ViewBindings.a(view, IdResources.layout_read_reviews_fit);
                            if (fit != null) {
                                ReviewSecondaryRatingsBinding bindRb2 = ReviewSecondaryRatingsBinding.bind(fit);
                                id = IdResources.layout_review_details;
                                View details = ViewBindings.a(view, IdResources.layout_review_details);
                                if (details != null) {
                                    ReviewDetailsBinding bindRb3 = ReviewDetailsBinding.bind(details);
                                    id = IdResources.ll_review_size_quality_value;
                                    LinearLayout sizeQualityValue = (LinearLayout) ViewBindings.a(view, IdResources.ll_review_size_quality_value);
                                    if (sizeQualityValue != null) {
                                        // The view found under the space id becomes the spacer
                                        // field.
                                        id = IdResources.space;
                                        View space = ViewBindings.a(view, IdResources.space);
                                        if (space != null) {
                                            id = IdResources.tv_review_fit_heading;
                                            // fitHeading is cast to a plain TextView while
                                            // originallyPosted is cast to AppCompatTextView, so
                                            // each cast must match the view class in the layout or
                                            // it throws ClassCastException.
                                            TextView fitHeading = (TextView) ViewBindings.a(view, IdResources.tv_review_fit_heading);
                                            if (fitHeading != null) {
                                                id = IdResources.tv_review_originally_posted;
                                                AppCompatTextView originallyPosted = (AppCompatTextView) ViewBindings.a(view, IdResources.tv_review_originally_posted);
                                                if (originallyPosted != null) {
                                                    id = IdResources.v_divider;
                                                    View divider = ViewBindings.a(view, IdResources.v_divider);
                                                    if (divider != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the inflated root must be a ConstraintLayout or
                                                        // this cast throws ClassCastException.
                                                        return new ReviewItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, helpful, chevron, ratingBottomView, readFullReview, bindRb, bindRb2, bindRb3, sizeQualityValue, space, fitHeading, originallyPosted, divider);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_review_details is absent, the chain stops after the fit lookup with
        // id set to layout_review_details, and the message is the prefix followed by that id's
        // full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
