package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_toolbar_layout; the including bindings hold it whole.
 */
public final class ToolbarLayoutBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Looks up the views of an inflated include_toolbar_layout layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarLayoutBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
