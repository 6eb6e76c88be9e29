/*
 * Binds an already inflated search bar rather than inflating one: it checks for the search icon
 * and the search term text, then wraps the root ConstraintLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutRoot;
    public final TextView titleText;

    private SearchBarBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout rootView2, @NonNull final ImageView imageView, @NonNull final TextView textView) {
        this.rootView = rootView;
        // Both rootView and layoutRoot are set from the first argument, so they refer to the same
        // ConstraintLayout.
        this.layoutRoot = rootView;
        this.titleText = textView;
    }

    public static SearchBarBinding bind(final View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        final ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = IdResources.iv_search_icon;
        final ImageView searchIcon = (ImageView) ViewBindings.a(view, id);
        if (searchIcon != null) {
            id = IdResources.tv_search_term;
            final TextView searchTermView = (TextView) ViewBindings.a(view, id);
            if (searchTermView != null) {
                return new SearchBarBinding(constraintLayout, constraintLayout, searchIcon, searchTermView);
            }
        }
        // id holds iv_search_icon or tv_search_term, whichever lookup came back null first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
