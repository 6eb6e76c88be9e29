/*
 * Binds the option layout: a ConstraintLayout root with two CardViews, an image view and a text
 * view, all four required. Only bind is provided, so callers inflate the layout themselves and
 * pass its root. bind checks the ids in a set order and either returns an instance holding all
 * five views or throws.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Refinement option row: an optional colour swatch, a label and a text.
 */
public final class OptionBinding implements a {
    /**
     * Also returned by b(); it is the same object bind cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView cvColourSwatchContainer;
    @NonNull
    public final AppCompatImageView ivColourSwatch;
    @NonNull
    public final CardView optionLabel;
    @NonNull
    public final AppCompatTextView optionText;

    private OptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvColourSwatchContainer, @NonNull AppCompatImageView ivColourSwatch, @NonNull CardView optionLabel, @NonNull AppCompatTextView optionText) {
        this.rootView = rootView;
        this.cvColourSwatchContainer = cvColourSwatchContainer;
        this.ivColourSwatch = ivColourSwatch;
        this.optionLabel = optionLabel;
        this.optionText = optionText;
    }

    /**
     * Looks up the views of an inflated option layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static OptionBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // The order is cv_colour_swatch_container, iv_colour_swatch, option_label,
            // option_text. The first null result ends the checks, so a root lacking both the
            // swatch image and option_text reports iv_colour_swatch.
            id = R.id.cv_colour_swatch_container;
            CardView cvColourSwatchContainer = b.a(rootView, id);
            if (cvColourSwatchContainer == null) {
                break missingId;
            }
            id = R.id.iv_colour_swatch;
            AppCompatImageView ivColourSwatch = b.a(rootView, id);
            if (ivColourSwatch == null) {
                break missingId;
            }
            id = R.id.option_label;
            CardView optionLabel = b.a(rootView, id);
            if (optionLabel == null) {
                break missingId;
            }
            id = R.id.option_text;
            AppCompatTextView optionText = b.a(rootView, id);
            if (optionText == null) {
                break missingId;
            }
            // Reached only after all four results are non-null, so every view field of the
            // instance is set.
            return new OptionBinding((ConstraintLayout) rootView, cvColourSwatchContainer, ivColourSwatch, optionLabel, optionText);
        }
        // getResourceName turns the last id assigned into a name of the form package:id/entry for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
