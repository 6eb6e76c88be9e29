/*
 * Holds typed references to the nine views of competition_bottom_sheet: the root ConstraintLayout,
 * an enter button, a message box, a title, description and terms headings with their texts, and a
 * second button under cta_button. inflate(inflater) uses no parent and never attaches; the
 * three-argument form can add the root to a parent before binding. bind checks eight ids in a
 * fixed order, stops at the first missing one and throws with its name, and b returns the root.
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

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Loyalty competition sheet: a message and the enter button.
 */
public final class CompetitionBottomSheetBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton enterCompetitionButton;
    @NonNull
    public final CloseableInfoBoxView messageView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView tvCompetitionDescriptionTitle;
    @NonNull
    public final AppCompatTextView tvCompetitionDescription;
    @NonNull
    public final AppCompatTextView tvCompetitionTermsTitle;
    @NonNull
    public final AppCompatTextView tvCompetitionTerms;
    /**
     * Bound from cta_button, separate from enterCompetitionButton's enter_competition_button; both
     * are required.
     */
    @NonNull
    public final AppCompatButton ctaButton;

    private CompetitionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton enterCompetitionButton, @NonNull CloseableInfoBoxView messageView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCompetitionDescriptionTitle, @NonNull AppCompatTextView tvCompetitionDescription, @NonNull AppCompatTextView tvCompetitionTermsTitle, @NonNull AppCompatTextView tvCompetitionTerms, @NonNull AppCompatButton ctaButton) {
        this.rootView = rootView;
        this.enterCompetitionButton = enterCompetitionButton;
        this.messageView = messageView;
        this.title = title;
        this.tvCompetitionDescriptionTitle = tvCompetitionDescriptionTitle;
        this.tvCompetitionDescription = tvCompetitionDescription;
        this.tvCompetitionTermsTitle = tvCompetitionTermsTitle;
        this.tvCompetitionTerms = tvCompetitionTerms;
        this.ctaButton = ctaButton;
    }

    @NonNull
    public static CompetitionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container at inflation, and it is
        // never attached here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompetitionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false: attaching, when asked, is done by addView below, so bind receives the same
        // root either way.
        View root = inflater.inflate(R.layout.competition_bottom_sheet, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated competition_bottom_sheet layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static CompetitionBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // Eight required lookups follow in field order; each sets id first, so a break reports
            // exactly the view that failed.
            id = R.id.enter_competition_button;
            AppCompatButton enterCompetitionButton = b.a(rootView, id);
            if (enterCompetitionButton == null) {
                break missingId;
            }
            id = R.id.message_view;
            CloseableInfoBoxView messageView = b.a(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = b.a(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_competition_description_title;
            AppCompatTextView tvCompetitionDescriptionTitle = b.a(rootView, id);
            if (tvCompetitionDescriptionTitle == null) {
                break missingId;
            }
            id = R.id.tv_competition_description;
            AppCompatTextView tvCompetitionDescription = b.a(rootView, id);
            if (tvCompetitionDescription == null) {
                break missingId;
            }
            id = R.id.tv_competition_terms_title;
            AppCompatTextView tvCompetitionTermsTitle = b.a(rootView, id);
            if (tvCompetitionTermsTitle == null) {
                break missingId;
            }
            // Example: if only tv_competition_terms is missing, id is set here, the null check
            // breaks out, and the message names tv_competition_terms; cta_button is never looked
            // up.
            id = R.id.tv_competition_terms;
            AppCompatTextView tvCompetitionTerms = b.a(rootView, id);
            if (tvCompetitionTerms == null) {
                break missingId;
            }
            id = R.id.cta_button;
            AppCompatButton ctaButton = b.a(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            // All eight children were found; the cast throws ClassCastException if the root is not
            // a ConstraintLayout.
            return new CompetitionBottomSheetBinding((ConstraintLayout) rootView, enterCompetitionButton, messageView, title, tvCompetitionDescriptionTitle, tvCompetitionDescription, tvCompetitionTermsTitle, tvCompetitionTerms, ctaButton);
        }
        // The label and this String share the name missingId; Java keeps labels in their own
        // namespace, so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the same root that bind received.
        return rootView;
    }
}
