/*
 * Binds the loyalty reward sheet. inflate builds the loyalty_rewards layout and hands the root to
 * bind, which looks up ten required children in a fixed order: the included button layout, wrapped
 * in its own RewardsCtaBinding, and then nine text views. The first id that is not found is
 * reported in a NullPointerException; otherwise every view lands in a final field and b() returns
 * the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Loyalty reward sheet: the reward, its date, description, instructions and terms, and two buttons.
 */
public final class LoyaltyRewardsBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Nested binding for the included button layout, built from the view found at cta_two_buttons.
     */
    @NonNull
    public final RewardsCtaBinding ctaTwoButtons;
    @NonNull
    public final AppCompatTextView rewardsTitle;
    @NonNull
    public final AppCompatTextView tvRewardsDate;
    @NonNull
    public final AppCompatTextView tvRewardsDateTitle;
    @NonNull
    public final AppCompatTextView tvRewardsDescription;
    @NonNull
    public final AppCompatTextView tvRewardsDescriptionTitle;
    @NonNull
    public final AppCompatTextView tvRewardsInstructions;
    @NonNull
    public final AppCompatTextView tvRewardsInstructionsTitle;
    @NonNull
    public final AppCompatTextView tvRewardsTerms;
    @NonNull
    public final AppCompatTextView tvRewardsTermsTitle;

    private LoyaltyRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull RewardsCtaBinding ctaTwoButtons, @NonNull AppCompatTextView rewardsTitle, @NonNull AppCompatTextView tvRewardsDate, @NonNull AppCompatTextView tvRewardsDateTitle, @NonNull AppCompatTextView tvRewardsDescription, @NonNull AppCompatTextView tvRewardsDescriptionTitle, @NonNull AppCompatTextView tvRewardsInstructions, @NonNull AppCompatTextView tvRewardsInstructionsTitle, @NonNull AppCompatTextView tvRewardsTerms, @NonNull AppCompatTextView tvRewardsTermsTitle) {
        this.rootView = rootView;
        this.ctaTwoButtons = ctaTwoButtons;
        this.rewardsTitle = rewardsTitle;
        this.tvRewardsDate = tvRewardsDate;
        this.tvRewardsDateTitle = tvRewardsDateTitle;
        this.tvRewardsDescription = tvRewardsDescription;
        this.tvRewardsDescriptionTitle = tvRewardsDescriptionTitle;
        this.tvRewardsInstructions = tvRewardsInstructions;
        this.tvRewardsInstructionsTitle = tvRewardsInstructionsTitle;
        this.tvRewardsTerms = tvRewardsTerms;
        this.tvRewardsTermsTitle = tvRewardsTermsTitle;
    }

    @NonNull
    public static LoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root gets no parent layout parameters and
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.loyalty_rewards, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated loyalty_rewards layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static LoyaltyRewardsBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Labelled block: each failed lookup breaks to the single throw after it, so only a
        // complete set of views reaches the constructor.
        missingId:
        {
            // The button layout is looked up first, so if it is missing the error names
            // cta_two_buttons even when text views are also absent.
            id = R.id.cta_two_buttons;
            View ctaTwoButtonsView = b.a(rootView, id);
            if (ctaTwoButtonsView == null) {
                break missingId;
            }
            // The nested binding is created before the next id is looked up, using the found view
            // as its root.
            RewardsCtaBinding ctaTwoButtons = RewardsCtaBinding.bind(ctaTwoButtonsView);
            // The text views follow in a fixed order; if both tv_rewards_date and tv_rewards_terms
            // are missing, the message names tv_rewards_date, the one reached first.
            id = R.id.rewards_title;
            AppCompatTextView rewardsTitle = b.a(rootView, id);
            if (rewardsTitle == null) {
                break missingId;
            }
            id = R.id.tv_rewards_date;
            AppCompatTextView tvRewardsDate = b.a(rootView, id);
            if (tvRewardsDate == null) {
                break missingId;
            }
            id = R.id.tv_rewards_date_title;
            AppCompatTextView tvRewardsDateTitle = b.a(rootView, id);
            if (tvRewardsDateTitle == null) {
                break missingId;
            }
            id = R.id.tv_rewards_description;
            AppCompatTextView tvRewardsDescription = b.a(rootView, id);
            if (tvRewardsDescription == null) {
                break missingId;
            }
            id = R.id.tv_rewards_description_title;
            AppCompatTextView tvRewardsDescriptionTitle = b.a(rootView, id);
            if (tvRewardsDescriptionTitle == null) {
                break missingId;
            }
            id = R.id.tv_rewards_instructions;
            AppCompatTextView tvRewardsInstructions = b.a(rootView, id);
            if (tvRewardsInstructions == null) {
                break missingId;
            }
            id = R.id.tv_rewards_instructions_title;
            AppCompatTextView tvRewardsInstructionsTitle = b.a(rootView, id);
            if (tvRewardsInstructionsTitle == null) {
                break missingId;
            }
            id = R.id.tv_rewards_terms;
            AppCompatTextView tvRewardsTerms = b.a(rootView, id);
            if (tvRewardsTerms == null) {
                break missingId;
            }
            id = R.id.tv_rewards_terms_title;
            AppCompatTextView tvRewardsTermsTitle = b.a(rootView, id);
            if (tvRewardsTermsTitle == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new LoyaltyRewardsBinding((ConstraintLayout) rootView, ctaTwoButtons, rewardsTitle, tvRewardsDate, tvRewardsDateTitle, tvRewardsDescription, tvRewardsDescriptionTitle, tvRewardsInstructions, tvRewardsInstructionsTitle, tvRewardsTerms, tvRewardsTermsTitle);
        }
        // id still holds the last id tried, which is the missing one, and getResourceName turns it
        // into a full name such as package:id/tv_rewards_terms.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the same root that bind received and cast.
        return rootView;
    }
}
