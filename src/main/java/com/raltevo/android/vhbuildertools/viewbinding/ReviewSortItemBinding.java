/*
 * Inflates item_review_sort unattached and wraps its root, the selected-option icon, the sort
 * option text and the separator. inflate looks the three children up in order and builds the
 * holder only when each one is found; b returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ReviewSortItemBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final ImageView optionSelectedIcon;
    public final TextView sortOptionText;
    public final View separatorView;
    public final ConstraintLayout rootView;

    private ReviewSortItemBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull View view) {
        this.rootView = constraintLayout;
        this.optionSelectedIcon = imageView;
        this.sortOptionText = textView;
        this.separatorView = view;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    public static ReviewSortItemBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // false keeps the row out of the parent, which only supplies layout parameters.
        View inflate = layoutInflater.inflate(LayoutIds.item_review_sort, recyclerView, false);
        // i tracks the current lookup so the exception names the missing id. For instance, a
        // layout without v_separator fails after the icon and text are found, and v_separator
        // appears in the message.
        int i = IdResources.iv_option_selected;
        ImageView imageView = (ImageView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
        if (imageView != null) {
            i = IdResources.tv_sort_option;
            TextView textView = (TextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
            if (textView != null) {
                i = IdResources.v_separator;
                // The separator is kept as a plain View, so any view type under v_separator is
                // accepted without a cast.
                View findChildViewById = com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
                if (findChildViewById != null) {
                    return new ReviewSortItemBinding(
                            (ConstraintLayout) inflate, imageView, textView, findChildViewById);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
