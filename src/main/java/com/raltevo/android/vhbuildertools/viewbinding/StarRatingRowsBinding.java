/*
 * Binds the include_star_rating_rows layout, a LinearLayout holding five rating rows, each wrapped
 * in its own StarRatingFilterRowBinding. bind walks the five row ids in order and binds each row
 * it finds. It then casts the root and passes the row bindings to the constructor.
 * SortStateBinding reaches this class by binding its star_rating_rows child through this bind.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The five star rating rows of the reviews filter (include_star_rating_rows), from five stars down
 * to one.
 */
public final class StarRatingRowsBinding implements a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StarRatingFilterRowBinding fiveStarRow;
    @NonNull
    public final StarRatingFilterRowBinding fourStarRow;
    @NonNull
    public final StarRatingFilterRowBinding threeStarRow;
    @NonNull
    public final StarRatingFilterRowBinding twoStarRow;
    @NonNull
    public final StarRatingFilterRowBinding oneStarRow;

    private StarRatingRowsBinding(@NonNull LinearLayout rootView, @NonNull StarRatingFilterRowBinding fiveStarRow, @NonNull StarRatingFilterRowBinding fourStarRow, @NonNull StarRatingFilterRowBinding threeStarRow, @NonNull StarRatingFilterRowBinding twoStarRow, @NonNull StarRatingFilterRowBinding oneStarRow) {
        this.rootView = rootView;
        this.fiveStarRow = fiveStarRow;
        this.fourStarRow = fourStarRow;
        this.threeStarRow = threeStarRow;
        this.twoStarRow = twoStarRow;
        this.oneStarRow = oneStarRow;
    }

    /**
     * Looks up the views of an inflated include_star_rating_rows layout; a missing required view
     * throws NullPointerException naming its id.
     */
    @NonNull
    public static StarRatingRowsBinding bind(@NonNull View rootView) {
        // The array order fixes the field order: index 0 becomes fiveStarRow and index 4 becomes
        // oneStarRow. The constructor call below reads exactly five entries, so this array must
        // keep five ids.
        int[] ids = {R.id.five_star_row, R.id.four_star_row, R.id.three_star_row, R.id.two_star_row, R.id.one_star_row};
        StarRatingFilterRowBinding[] rows = new StarRatingFilterRowBinding[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Rows are bound one at a time. If four_star_row is missing, the five-star row is
            // already bound, but the throw discards it.
            View row = b.a(rootView, ids[i]);
            if (row == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // A row missing its star_rating_badge child fails inside
            // StarRatingFilterRowBinding.bind with that id. A row root that is not a
            // ConstraintLayout fails there with ClassCastException.
            rows[i] = StarRatingFilterRowBinding.bind(row);
        }
        // The root is cast to LinearLayout only after all five rows are bound.
        return new StarRatingRowsBinding((LinearLayout) rootView, rows[0], rows[1], rows[2], rows[3], rows[4]);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
