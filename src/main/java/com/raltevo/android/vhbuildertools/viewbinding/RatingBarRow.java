package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.ui.StarRatingSeekBar;

/**
 * Data binding base of one rating row: the rating bar with its label and review count; text is the label.
 */
public abstract class RatingBarRow extends l0 {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clStarRating;
    @NonNull
    public final StarRatingSeekBar pbReviewFit;
    @NonNull
    public final TextView tvNumberOfReviews;
    @NonNull
    public final TextView textView;
    /** The same view as {@link #textView}, under the name the row's inverse listener reads it by. */
    @NonNull
    public final TextView textInput;
    @Nullable
    protected String text;

    protected RatingBarRow(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clRoot, ConstraintLayout clStarRating, StarRatingSeekBar pbReviewFit, TextView tvNumberOfReviews, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.clStarRating = clStarRating;
        this.pbReviewFit = pbReviewFit;
        this.tvNumberOfReviews = tvNumberOfReviews;
        this.textView = textView;
        this.textInput = textView;
    }

    public abstract void setText(@Nullable String text);

    /** The row's label, such as "5 stars": the text the row binds. */
    public void setStarRating(@Nullable String label) {
        setText(label);
    }

    @Nullable
    public String getText() {
        return text;
    }
}
