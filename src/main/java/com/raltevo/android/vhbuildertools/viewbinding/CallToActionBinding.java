/*
 * Binds an existing root view to a typed holder for its call-to-action button. bind looks the
 * button up by id and fails fast when it is absent; b returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class CallToActionBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final AppCompatButton callToActionButton;
    public final ConstraintLayout rootView;

    private CallToActionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton) {
        this.rootView = constraintLayout;
        this.callToActionButton = appCompatButton;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    /**
     * The view passed in must be a ConstraintLayout, since it is cast without a check. If the
     * button is missing, the NullPointerException message carries the resource name of
     * btn_call_to_action rather than the bare integer id, which makes the failing layout easy to
     * spot.
     */
    public static CallToActionBinding bind(View view) {
        int i = IdResources.btn_call_to_action;
        AppCompatButton appCompatButton = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
        if (appCompatButton != null) {
            return new CallToActionBinding((ConstraintLayout) view, appCompatButton);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
