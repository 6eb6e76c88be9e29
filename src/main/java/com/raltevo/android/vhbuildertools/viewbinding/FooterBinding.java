/*
 * View binding for a footer view that is already inflated; bind does no inflating. bind requires a
 * button and then a text view, throwing a NullPointerException that names the first missing id,
 * and keeps only the button and the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class FooterBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btnFooter;
    /**
     * The view passed to bind, cast to ConstraintLayout only after both lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFooter,
            @NonNull AppCompatTextView tvFooter) {
        this.rootView = rootView;
        this.btnFooter = btnFooter;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        int id = IdResources.btn_footer;
        AppCompatButton btnFooter = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (btnFooter == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // Reusing id lets the failure message below name this second lookup.
        id = IdResources.tv_footer;
        AppCompatTextView tvFooter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFooter == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // tvFooter only has to be present; the constructor does not store it.
        return new FooterBinding((ConstraintLayout) rootView, btnFooter, tvFooter);
    }
}
