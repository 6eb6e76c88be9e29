/*
 * Binds an already-inflated title layout whose root is a ConstraintLayout and which must contain a
 * text view with ID delivery_instruction_title. bind does no inflation, so the caller supplies the
 * root, such as an included view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class DeliveryInstructionTitleBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    /**
     * rootView and contentLayout are the same instance, because bind passes the root for both.
     */
    private DeliveryInstructionTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static DeliveryInstructionTitleBinding bind(View rootView) {
        // The root is cast before the lookup, so a root of another type throws ClassCastException
        // before any missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int i = IdResources.delivery_instruction_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            return new DeliveryInstructionTitleBinding(constraintLayout, constraintLayout, appCompatTextView);
        }
        // A missing title view raises a NullPointerException carrying the full resource name of
        // delivery_instruction_title.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
