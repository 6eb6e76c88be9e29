package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * One star rating row of the reviews filter (a row of include_star_rating_rows): the row itself, which
 * toggles its rating, and the badge drawn behind it while the rating is selected.
 */
public final class StarRatingFilterRowBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layoutRow;
    @NonNull
    public final View starRatingBadge;

    private StarRatingFilterRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRow, @NonNull View starRatingBadge) {
        this.rootView = rootView;
        this.layoutRow = layoutRow;
        this.starRatingBadge = starRatingBadge;
    }

    /**
     * Looks up the views of one row of include_star_rating_rows; a missing required view
     * throws NullPointerException naming its id.
     */
    @NonNull
    public static StarRatingFilterRowBinding bind(@NonNull View rootView) {
        int id = R.id.star_rating_badge;
        View starRatingBadge = b.a(rootView, id);
        if (starRatingBadge == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout layoutRow = (ConstraintLayout) rootView;
        return new StarRatingFilterRowBinding(layoutRow, layoutRow, starRatingBadge);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
