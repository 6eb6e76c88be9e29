package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_section_footer; the including bindings hold it whole.
 */
public final class SectionFooterBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private SectionFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Looks up the views of an inflated include_section_footer layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SectionFooterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SectionFooterBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
