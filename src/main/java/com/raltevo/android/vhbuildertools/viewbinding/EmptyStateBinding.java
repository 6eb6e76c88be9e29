package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The selected star ratings above the review list: the list of selected ratings, or one rating chip.
 */
public final class EmptyStateBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout selectedRatingsContainer;
    @NonNull
    public final RecyclerView rvSelectedStarRatings;
    @NonNull
    public final RatingChipBinding singleRatingChip;

    private EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectedRatingsContainer, @NonNull RecyclerView rvSelectedStarRatings, @NonNull RatingChipBinding singleRatingChip) {
        this.rootView = rootView;
        this.selectedRatingsContainer = selectedRatingsContainer;
        this.rvSelectedStarRatings = rvSelectedStarRatings;
        this.singleRatingChip = singleRatingChip;
    }

    /**
     * Looks up the views of an inflated include_empty_state layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.selected_ratings_container;
            ConstraintLayout selectedRatingsContainer = b.a(rootView, id);
            if (selectedRatingsContainer == null) {
                break missingId;
            }
            id = R.id.rv_selected_star_ratings;
            RecyclerView rvSelectedStarRatings = b.a(rootView, id);
            if (rvSelectedStarRatings == null) {
                break missingId;
            }
            id = R.id.single_rating_chip;
            View singleRatingChipView = b.a(rootView, id);
            if (singleRatingChipView == null) {
                break missingId;
            }
            RatingChipBinding singleRatingChip = RatingChipBinding.bind(singleRatingChipView);
            return new EmptyStateBinding((ConstraintLayout) rootView, selectedRatingsContainer, rvSelectedStarRatings, singleRatingChip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
