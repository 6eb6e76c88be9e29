/*
 * Gives typed access to the single button of the continue_shopping layout. inflate creates the
 * layout under an optional parent and passes the root to bind. bind resolves the button, or throws
 * if it is absent. b() then returns that same root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Order confirmation row with the continue shopping button.
 */
public final class ContinueShoppingBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnContinueShopping;

    private ContinueShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinueShopping) {
        this.rootView = rootView;
        this.btnContinueShopping = btnContinueShopping;
    }

    @NonNull
    public static ContinueShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // This two-argument form never attaches the root. parent is used only so the inflater can
        // give the root layout params that fit it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ContinueShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, the inflater would return the parent rather than the new root,
        // and bind would then look up ids under the wrong view. Inflating detached and calling
        // addView afterwards avoids this. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.continue_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated continue_shopping layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ContinueShoppingBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // There is only one lookup, so the failure path can only ever report
        // btn_continue_shopping.
        missingId:
        {
            id = R.id.btn_continue_shopping;
            AppCompatButton btnContinueShopping = b.a(rootView, id);
            if (btnContinueShopping == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout, even when the
            // button was found.
            return new ContinueShoppingBinding((ConstraintLayout) rootView, btnContinueShopping);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
