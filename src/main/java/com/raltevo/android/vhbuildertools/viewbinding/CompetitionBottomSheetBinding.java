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

    private CompetitionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton enterCompetitionButton, @NonNull CloseableInfoBoxView messageView) {
        this.rootView = rootView;
        this.enterCompetitionButton = enterCompetitionButton;
        this.messageView = messageView;
    }

    @NonNull
    public static CompetitionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompetitionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.competition_bottom_sheet, parent, false);
        if (attachToParent) {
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
            return new CompetitionBottomSheetBinding((ConstraintLayout) rootView, enterCompetitionButton, messageView);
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
