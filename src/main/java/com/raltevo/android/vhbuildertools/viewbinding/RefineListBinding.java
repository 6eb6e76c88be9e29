package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * List page of the refine sheet: the refinement groups and the see-products button.
 */
public final class RefineListBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout optionsContainer;
    @NonNull
    public final AppCompatButton seeProductsButton;

    private RefineListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionsContainer, @NonNull AppCompatButton seeProductsButton) {
        this.rootView = rootView;
        this.optionsContainer = optionsContainer;
        this.seeProductsButton = seeProductsButton;
    }

    /**
     * Looks up the views of an inflated refine_list layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RefineListBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.options_container;
            ConstraintLayout optionsContainer = b.a(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }
            id = R.id.see_products_button;
            AppCompatButton seeProductsButton = b.a(rootView, id);
            if (seeProductsButton == null) {
                break missingId;
            }
            return new RefineListBinding((ConstraintLayout) rootView, optionsContainer, seeProductsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
