/*
 * Holds the two text views of include_unlimited_delivery_promo under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind requires tv_title and then
 * tv_subtitle and wraps them in the binding. If either is absent, missing throws a
 * NullPointerException naming that id.
 */
package com.raltevo.android.vhbuildertools.databinding;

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
 * The unlimited delivery promotion text: title and subtitle.
 */
public final class UnlimitedPromoBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;

    private UnlimitedPromoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlimitedPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the promo root. It is added to the parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_unlimited_delivery_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlimitedPromoBinding bind(@NonNull View rootView) {
        // tv_title is checked before tv_subtitle, so when both are absent the error names tv_title
        // only.
        int id;
        id = R.id.tv_title;
        AppCompatTextView tvTitle = b.a(rootView, id);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_subtitle;
        AppCompatTextView tvSubtitle = b.a(rootView, id);
        if (tvSubtitle == null) {
            return missing(rootView, id);
        }
        // Built only when both texts were found. The root is cast to ConstraintLayout last, so a
        // wrong root type surfaces after the child checks.
        return new UnlimitedPromoBinding((ConstraintLayout) rootView, tvTitle, tvSubtitle);
    }

    private static UnlimitedPromoBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
