package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Payment options row holding the buttons.
 */
public final class ButtonsItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ButtonsItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buttons_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated buttons_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ButtonsItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonsItemBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
