package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Loyalty opt-out sheet: an explanation, the reason input ({@link OptOutBinding}, which the
 * opt-out button's click reads) and the opt-out button.
 */
public final class BottomSheetOptOutBinding extends OptOutBinding {
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatButton optOutButton;

    private BottomSheetOptOutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView messageText, @NonNull AppCompatButton optOutButton, @NonNull AppCompatEditText input) {
        super(rootView, input);
        this.messageText = messageText;
        this.optOutButton = optOutButton;
    }

    @NonNull
    public static BottomSheetOptOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetOptOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_opt_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated bottom_sheet_opt_out layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomSheetOptOutBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.message_text;
            AppCompatTextView messageText = b.a(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.opt_out_button;
            AppCompatButton optOutButton = b.a(rootView, id);
            if (optOutButton == null) {
                break missingId;
            }
            id = R.id.input;
            AppCompatEditText input = b.a(rootView, id);
            if (input == null) {
                break missingId;
            }
            return new BottomSheetOptOutBinding((ConstraintLayout) rootView, messageText, optOutButton, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
