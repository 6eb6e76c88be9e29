/*
 * Holds the views of include_unlimited_delivery_active: an inner container, a plain click area
 * view, title and subtitle texts, an arrow image and a remove button, under a ConstraintLayout
 * root. inflate creates the layout and passes its root to bind. bind checks the six children in
 * order and builds the binding only when all are present. The first absent child makes missing
 * throw a NullPointerException naming its id.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The row for unlimited delivery already in the bag or active: title, subtitle, an arrow and the remove button.
 */
public final class UnlimitedActiveBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A separate ConstraintLayout found by R.id.container. It is a child of the layout, distinct
     * from rootView, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Typed only as View, so the layout may use any view type for it. Any listener logic lives
     * with the caller.
     */
    @NonNull
    public final View clickArea;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatButton btnRemove;

    private UnlimitedActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull View clickArea, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatButton btnRemove) {
        this.rootView = rootView;
        this.container = container;
        this.clickArea = clickArea;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivArrow = ivArrow;
        this.btnRemove = btnRemove;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlimitedActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added only for attachToParent true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.include_unlimited_delivery_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlimitedActiveBinding bind(@NonNull View rootView) {
        // Lookup order is container, click_area, tv_title, tv_subtitle, iv_arrow, btn_remove, and
        // the first null ends the method through missing. If iv_arrow and btn_remove are both
        // absent, the message names iv_arrow.
        int id;
        id = R.id.container;
        ConstraintLayout container = b.a(rootView, id);
        if (container == null) {
            return missing(rootView, id);
        }
        id = R.id.click_area;
        View clickArea = b.a(rootView, id);
        if (clickArea == null) {
            return missing(rootView, id);
        }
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
        id = R.id.iv_arrow;
        AppCompatImageView ivArrow = b.a(rootView, id);
        if (ivArrow == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_remove;
        AppCompatButton btnRemove = b.a(rootView, id);
        if (btnRemove == null) {
            return missing(rootView, id);
        }
        // Every child is non-null here. The root cast to ConstraintLayout is the last check before
        // the binding is built.
        return new UnlimitedActiveBinding((ConstraintLayout) rootView, container, clickArea, tvTitle, tvSubtitle, ivArrow, btnRemove);
    }

    /**
     * Always throws, reporting the resource name of id. The return type only lets bind write
     * return missing(...).
     */
    private static UnlimitedActiveBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
