package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Root of ZaldenexViewActivity; the activity fills it with its own content.
 */
public final class ActivityZaldenexBinding implements a {
    @NonNull
    public final FrameLayout rootView;

    private ActivityZaldenexBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityZaldenexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZaldenexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_zaldenex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated activity_zaldenex layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ActivityZaldenexBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityZaldenexBinding((FrameLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
