package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Loyalty image carousel row; the carousel view is the root itself.
 */
public final class CarouselBinding implements a {
    @NonNull
    public final View rootView;

    private CarouselBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * Looks up the views of an inflated carousel layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static CarouselBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CarouselBinding((View) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
