package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

/**
 * Footer included at the bottom of the delivery option and view-model pages; the including
 * bindings hold it whole. UnlimitedDeliveryBinding is the same footer under the name the delivery
 * options binding uses.
 */
public class FooterButtonBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    protected FooterButtonBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FooterButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FooterButtonBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
