package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Buttons of the loyalty reward sheet: the promo code with its copy button, and the primary button.
 */
public final class RewardsCtaBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView promoCode;
    @NonNull
    public final AppCompatButton copyCodeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton primaryButton;

    private RewardsCtaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView promoCode, @NonNull AppCompatButton copyCodeButton, @NonNull View divider, @NonNull AppCompatButton primaryButton) {
        this.rootView = rootView;
        this.promoCode = promoCode;
        this.copyCodeButton = copyCodeButton;
        this.divider = divider;
        this.primaryButton = primaryButton;
    }

    /**
     * Looks up the views of an inflated rewards_cta layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RewardsCtaBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.promo_code;
            AppCompatTextView promoCode = b.a(rootView, id);
            if (promoCode == null) {
                break missingId;
            }
            id = R.id.copy_code_button;
            AppCompatButton copyCodeButton = b.a(rootView, id);
            if (copyCodeButton == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = b.a(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.primary_button;
            AppCompatButton primaryButton = b.a(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            return new RewardsCtaBinding((ConstraintLayout) rootView, promoCode, copyCodeButton, divider, primaryButton);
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
