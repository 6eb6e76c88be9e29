/*
 * Binds the unlimited-delivery renewal sheet. inflate creates the renewal layout and passes its
 * root to bind. bind checks eight ids in a fixed order, turns the included info_box view into an
 * InfoBoxMessageBinding, and builds the holder through the private constructor. The first id whose
 * lookup is null stops the chain and names itself in a NullPointerException. b returns the root,
 * which bind casts to ConstraintLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Unlimited delivery sheet: title, subtitle, benefits, info box, terms, agreement and the action.
 */
public final class RenewalBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final RecyclerView benefitsList;
    @NonNull
    public final AppCompatTextView deliveryAgreementText;
    @NonNull
    public final InfoBoxMessageBinding infoBox;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView termsBlock;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Private, so every instance comes from bind, with all nine fields set from successful
     * lookups.
     */
    private RenewalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout actionContainer, @NonNull RecyclerView benefitsList, @NonNull AppCompatTextView deliveryAgreementText, @NonNull InfoBoxMessageBinding infoBox, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView termsBlock, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionContainer = actionContainer;
        this.benefitsList = benefitsList;
        this.deliveryAgreementText = deliveryAgreementText;
        this.infoBox = infoBox;
        this.subtitleText = subtitleText;
        this.termsBlock = termsBlock;
        this.titleText = titleText;
    }

    /**
     * Inflates detached with no parent, and the caller attaches the root.
     */
    @NonNull
    public static RenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the root itself. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated renewal layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RenewalBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Checks run alphabetically by id, from action_button to title_text. The first missing id
        // in that order is the one reported, even when several are missing.
        missingId:
        {
            id = R.id.action_button;
            AppCompatButton actionButton = b.a(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.action_container;
            ConstraintLayout actionContainer = b.a(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }
            id = R.id.benefits_list;
            RecyclerView benefitsList = b.a(rootView, id);
            if (benefitsList == null) {
                break missingId;
            }
            id = R.id.delivery_agreement_text;
            AppCompatTextView deliveryAgreementText = b.a(rootView, id);
            if (deliveryAgreementText == null) {
                break missingId;
            }
            id = R.id.info_box;
            // Held as a plain View, then wrapped by InfoBoxMessageBinding.bind before
            // subtitle_text is tried.
            View infoBoxView = b.a(rootView, id);
            if (infoBoxView == null) {
                break missingId;
            }
            InfoBoxMessageBinding infoBox = InfoBoxMessageBinding.bind(infoBoxView);
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = b.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.terms_block;
            AppCompatTextView termsBlock = b.a(rootView, id);
            if (termsBlock == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Four AppCompatTextViews are passed by position. Swapping two would compile but bind
            // the wrong views.
            return new RenewalBinding((ConstraintLayout) rootView, actionButton, actionContainer, benefitsList, deliveryAgreementText, infoBox, subtitleText, termsBlock, titleText);
        }
        // Example: with no terms_block in the layout, the six earlier checks pass and id is left
        // at R.id.terms_block. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements the interface method b by returning the ConstraintLayout root that bind cast and
     * stored.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
