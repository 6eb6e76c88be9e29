package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Footer of the bag: the continue shopping and promo code buttons.
 */
public final class BagFooterBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final AppCompatButton promoButton;

    private BagFooterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton continueButton, @NonNull AppCompatButton promoButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.promoButton = promoButton;
    }

    /**
     * Looks up the views of an inflated bag_footer layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BagFooterBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.continue_button;
            AppCompatButton continueButton = b.a(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.promo_button;
            AppCompatButton promoButton = b.a(rootView, id);
            if (promoButton == null) {
                break missingId;
            }
            return new BagFooterBinding((ConstraintLayout) rootView, continueButton, promoButton);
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
