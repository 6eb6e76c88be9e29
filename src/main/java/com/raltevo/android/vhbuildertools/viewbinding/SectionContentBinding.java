package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * View binding of include_section_content: the content block of the choose-amount page's header
 * section, a relative layout ([contentLayout], its root) that the page's button row sits in.
 */
public final class SectionContentBinding implements a {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout contentLayout;

    private SectionContentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static SectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_section_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated include_section_content layout; its root is the content layout. */
    @NonNull
    public static SectionContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        return new SectionContentBinding(contentLayout, contentLayout);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
