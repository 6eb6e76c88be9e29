/*
 * Binds an already inflated quality-and-value rating layout. bind casts the given view to the root
 * ConstraintLayout, then runs six lookups in a fixed order, each nested inside the previous
 * non-null test. The first null result jumps to the failure path, which names that resource and
 * throws. When every lookup succeeds, the private constructor keeps the root, both rows and both
 * star ratings, and b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentageBlackStarRatingWithSpacingView;

public final class QualityValueRatingBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llQuality;

    @NonNull
    public final LinearLayout llValue;

    @NonNull
    public final PercentageBlackStarRatingWithSpacingView qualityBlackStarRating;

    @NonNull
    public final PercentageBlackStarRatingWithSpacingView valueBlackStarRating;

    /**
     * The two PercentageBlackStarRatingWithSpacingView parameters and the two AppCompatTextView
     * parameters are told apart by position only, so swapping a pair still compiles; bind passes
     * them in this order.
     */
    private QualityValueRatingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout llQuality,
            @NonNull LinearLayout llValue,
            @NonNull PercentageBlackStarRatingWithSpacingView qualityBlackStarRating,
            @NonNull AppCompatTextView tvQuality,
            @NonNull AppCompatTextView tvValue,
            @NonNull PercentageBlackStarRatingWithSpacingView valueBlackStarRating
    ) {
        this.rootView = rootView;
        this.llQuality = llQuality;
        this.llValue = llValue;
        this.qualityBlackStarRating = qualityBlackStarRating;
        this.valueBlackStarRating = valueBlackStarRating;

    }

    /**
     * Works on a view inflated elsewhere; it only casts and looks up, and it neither inflates nor
     * attaches anything.
     */
    @NonNull
    public static QualityValueRatingBinding bind(@NonNull View itemView) {
        // A view whose type is not ConstraintLayout throws ClassCastException here, before any ID
        // is checked.
        ConstraintLayout rootView = (ConstraintLayout) itemView;
        // id is reassigned before every lookup, so on failure it holds the ID that gave null. For
        // example, if the quality star rating is absent, the message names
        // quality_black_star_rating and the three later IDs are never looked up.
        int id = IdResources.ll_quality;
        LinearLayout llQuality = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
        if (llQuality != null) {
            id = IdResources.ll_value;
            LinearLayout llValue = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
            if (llValue != null) {
                id = IdResources.quality_black_star_rating;
                PercentageBlackStarRatingWithSpacingView qualityBlackStarRating = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                if (qualityBlackStarRating != null) {
                    id = IdResources.tv_quality;
                    // tv_quality and tv_value are required like the other views, so if either is
                    // missing, bind throws.
                    AppCompatTextView tvQuality = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                    if (tvQuality != null) {
                        id = IdResources.tv_value;
                        AppCompatTextView tvValue = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                        if (tvValue != null) {
                            id = IdResources.value_black_star_rating;
                            PercentageBlackStarRatingWithSpacingView valueBlackStarRating = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                            if (valueBlackStarRating != null) {
                                return new QualityValueRatingBinding(
                                        rootView,
                                        rootView,
                                        llQuality,
                                        llValue,
                                        qualityBlackStarRating,
                                        tvQuality,
                                        tvValue,
                                        valueBlackStarRating
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the package:type/entry name, so the message identifies the
        // missing view.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View b() {
        return rootView;
    }
}
