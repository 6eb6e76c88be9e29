/*
 * Binds the numbered_feature layout: a ConstraintLayout root holding two required text views,
 * number_text and feature_text. inflate inflates unattached, optionally adds the root to parent
 * and calls bind. bind checks number_text, then feature_text, and either returns all three views
 * or throws naming the first id not found.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Numbered credit feature row.
 */
public final class NumberedFeatureBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final AppCompatTextView featureText;

    private NumberedFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView numberText, @NonNull AppCompatTextView featureText) {
        this.rootView = rootView;
        this.numberText = numberText;
        this.featureText = featureText;
    }

    @NonNull
    public static NumberedFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NumberedFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row root for bind. parent, if given, only
        // supplies layout params unless attachToParent is true, in which case it must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.numbered_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated numbered_feature layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static NumberedFeatureBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Each break leaves the block with id holding the failed lookup. For example, with
        // number_text present and feature_text absent, id is feature_text when the throw runs.
        missingId:
        {
            id = R.id.number_text;
            AppCompatTextView numberText = b.a(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.feature_text;
            AppCompatTextView featureText = b.a(rootView, id);
            if (featureText == null) {
                break missingId;
            }
            // Reached only when both results are non-null; the root cast throws ClassCastException
            // if the layout root is another view type.
            return new NumberedFeatureBinding((ConstraintLayout) rootView, numberText, featureText);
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
