/*
 * Inflates the write_review_star_rating layout and adds it to the given parent straight away. It
 * then binds eight required children under a ConstraintLayout root: a clear button, five star
 * buttons, a star row container and a description text. inflate attaches the view before checking
 * the children, then looks each one up in turn and throws on the first missing id. The five stars
 * are separate fields, so code that handles them as a group has to list all five itself.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class WriteReviewStarRatingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnClearRating;

    /**
     * imgBtnStar1 to imgBtnStar5 are bound from img_btn_star_1 to img_btn_star_5 in the same
     * numbered order.
     */
    @NonNull
    public final ImageButton imgBtnStar1;

    @NonNull
    public final ImageButton imgBtnStar2;

    @NonNull
    public final ImageButton imgBtnStar3;

    @NonNull
    public final ImageButton imgBtnStar4;

    @NonNull
    public final ImageButton imgBtnStar5;

    @NonNull
    public final TextView tvStarRatingDesc;

    private WriteReviewStarRatingBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnClearRating,
        @NonNull ImageButton imgBtnStar1,
        @NonNull ImageButton imgBtnStar2,
        @NonNull ImageButton imgBtnStar3,
        @NonNull ImageButton imgBtnStar4,
        @NonNull ImageButton imgBtnStar5,
        @NonNull LinearLayout llOverallStarRating,
        @NonNull TextView tvStarRatingDesc
    ) {
        this.rootView = rootView;
        this.btnClearRating = btnClearRating;
        this.imgBtnStar1 = imgBtnStar1;
        this.imgBtnStar2 = imgBtnStar2;
        this.imgBtnStar3 = imgBtnStar3;
        this.imgBtnStar4 = imgBtnStar4;
        this.imgBtnStar5 = imgBtnStar5;
        this.tvStarRatingDesc = tvStarRatingDesc;
    }

    @NonNull
    public static WriteReviewStarRatingBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Holds the id of the lookup just tried, so the throw at the end names the view that was
        // missing.
        int id;
        // attachToRoot is false, so the root gets layout parameters generated from parent and is
        // not yet one of parent's children.
        View rootView = inflater.inflate(LayoutIds.write_review_star_rating, parent, false);
        // Runs before any child lookup, so if a required view is missing, the exception is thrown
        // with the root already in parent. Each call inflates a new view, so calling inflate twice
        // with the same parent adds two roots.
        parent.addView(rootView);
        id = IdResources.btn_clear_rating;
        // A null result ends the chain and goes to the throw, with id still holding
        // btn_clear_rating.
        Button btnClearRating = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnClearRating != null) {
            id = IdResources.img_btn_star_1;
            ImageButton imgBtnStar1 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgBtnStar1 != null) {
                id = IdResources.img_btn_star_2;
                ImageButton imgBtnStar2 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (imgBtnStar2 != null) {
                    id = IdResources.img_btn_star_3;
                    ImageButton imgBtnStar3 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (imgBtnStar3 != null) {
                        id = IdResources.img_btn_star_4;
                        ImageButton imgBtnStar4 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (imgBtnStar4 != null) {
                            id = IdResources.img_btn_star_5;
                            ImageButton imgBtnStar5 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (imgBtnStar5 != null) {
                                id = IdResources.ll_overall_star_rating;
                                LinearLayout llOverallStarRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llOverallStarRating != null) {
                                    id = IdResources.tv_star_rating_desc;
                                    TextView tvStarRatingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStarRatingDesc != null) {
                                        // Reached only when all eight lookups return views; the
                                        // root cast to ConstraintLayout happens here, after the
                                        // view was attached.
                                        return new WriteReviewStarRatingBinding((ConstraintLayout) rootView, btnClearRating,
                                            imgBtnStar1, imgBtnStar2, imgBtnStar3,
                                            imgBtnStar4, imgBtnStar5, llOverallStarRating,
                                            tvStarRatingDesc
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if img_btn_star_3 is missing, stars 1 and 2 were already found, id holds
        // img_btn_star_3, and that resource's name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
