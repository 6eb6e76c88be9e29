package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_sort_state; the including bindings hold it whole.
 */
public final class SortStateBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /** The star rating filter rows. */
    @NonNull
    public final StarRatingRowsBinding starRatingRows;

    private SortStateBinding(@NonNull ConstraintLayout rootView, @NonNull StarRatingRowsBinding starRatingRows) {
        this.rootView = rootView;
        this.starRatingRows = starRatingRows;
    }

    /**
     * Looks up the views of an inflated include_sort_state layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SortStateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id = R.id.star_rating_rows;
        View starRatingRowsView = com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
        if (starRatingRowsView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SortStateBinding((ConstraintLayout) rootView, StarRatingRowsBinding.bind(starRatingRowsView));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
