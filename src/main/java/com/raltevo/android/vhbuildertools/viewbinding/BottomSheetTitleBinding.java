package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Header of a bottom sheet: an optional back button and the title. The sheets' callers name the one title
 * (tv_title) titleView, titleText or title, each setting one of them: the list sheet's title (titleView) is the
 * title the size sheet's fit-advice header (ZaldenexHeaderBinding, on the same root) replaces.
 */
public final class BottomSheetTitleBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView title;

    private BottomSheetTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.titleText = titleText;
        this.title = title;
    }

    /**
     * Looks up the views of an inflated bottom_sheet_title layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomSheetTitleBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.back_button;
            AppCompatImageView backButton = b.a(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView title = b.a(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new BottomSheetTitleBinding((ConstraintLayout) rootView, backButton, title, title, title);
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
