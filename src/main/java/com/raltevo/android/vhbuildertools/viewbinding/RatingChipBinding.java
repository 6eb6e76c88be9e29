package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * One selected star rating shown as a chip.
 */
public final class RatingChipBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvRatingLabel;

    private RatingChipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvRatingLabel) {
        this.rootView = rootView;
        this.tvRatingLabel = tvRatingLabel;
    }

    /**
     * Looks up the views of an inflated rating_chip layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RatingChipBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.tv_rating_label;
            AppCompatTextView tvRatingLabel = b.a(rootView, id);
            if (tvRatingLabel == null) {
                break missingId;
            }
            return new RatingChipBinding((ConstraintLayout) rootView, tvRatingLabel);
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
