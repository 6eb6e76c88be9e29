/*
 * Wraps an already inflated review item view. It checks six children in a fixed order and keeps
 * them, with the LinearLayoutCompat root, as public fields. bind does no inflation; the caller
 * supplies the view. The first child id that yields no view is reported in a NullPointerException.
 * b() returns the root, which satisfies the r8.a interface the class implements.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;

import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing;

public final class ReviewDetailsBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final PercentBlackStarRatingViewNoStarSpacing ratingView;
    @NonNull
    public final RecyclerView imagesRecycler;
    @NonNull
    public final AppCompatTextView reviewText;
    @NonNull
    public final AppCompatTextView reviewTitle;
    @NonNull
    public final AppCompatTextView nicknameAndDate;
    @NonNull
    public final AppCompatTextView verifiedBuyer;

    private ReviewDetailsBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull PercentBlackStarRatingViewNoStarSpacing ratingView,
                                 @NonNull RecyclerView imagesRecycler,
                                 @NonNull AppCompatTextView reviewText,
                                 @NonNull AppCompatTextView reviewTitle,
                                 @NonNull AppCompatTextView nicknameAndDate,
                                 @NonNull AppCompatTextView verifiedBuyer) {
        this.root = rootView;
        this.ratingView = ratingView;
        this.imagesRecycler = imagesRecycler;
        this.reviewText = reviewText;
        this.reviewTitle = reviewTitle;
        this.nicknameAndDate = nicknameAndDate;
        this.verifiedBuyer = verifiedBuyer;
    }

    /**
     * After a successful bind every field is non-null, because each lookup is checked before the
     * constructor is reached.
     */
    @NonNull
    public static ReviewDetailsBinding bind(@NonNull View view) {

        // id is updated ahead of each lookup, so at the throw it holds the last id tried.
        int id = IdResources.black_star_rating;
        PercentBlackStarRatingViewNoStarSpacing ratingView = (PercentBlackStarRatingViewNoStarSpacing) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
        if (ratingView != null) {

            id = IdResources.recycler_review_images;
            RecyclerView imagesRecycler = (RecyclerView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
            if (imagesRecycler != null) {

                id = IdResources.review_review;
                AppCompatTextView reviewText = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                if (reviewText != null) {

                    id = IdResources.review_title;
                    AppCompatTextView reviewTitle = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                    if (reviewTitle != null) {

                        id = IdResources.tv_nickname_and_review_date;
                        AppCompatTextView nicknameAndDate = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                        if (nicknameAndDate != null) {

                            id = IdResources.tv_verified_buyer;
                            AppCompatTextView verifiedBuyer = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                            if (verifiedBuyer != null) {
                                // The passed view itself is cast to LinearLayoutCompat. A
                                // different root type fails with ClassCastException even if all
                                // six children are present.
                                return new ReviewDetailsBinding((LinearLayoutCompat) view,
                                        ratingView, imagesRecycler, reviewText, reviewTitle, nicknameAndDate, verifiedBuyer);
                            }
                        }
                    }
                }
            }
        }
        // Example: if black_star_rating and recycler_review_images are found but review_review is
        // not, the message reads "Missing required view with ID:" followed by the full resource
        // name of review_review, and no binding is returned.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View b() {
        return root;
    }
}
