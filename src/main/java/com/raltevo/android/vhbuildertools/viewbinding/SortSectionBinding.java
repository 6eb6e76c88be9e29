package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Refinement section row: the group title, its options and a see all link.
 */
public final class SortSectionBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView groupTitle;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final AppCompatTextView seeAll;

    private SortSectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView groupTitle, @NonNull RecyclerView optionsList, @NonNull AppCompatTextView seeAll) {
        this.rootView = rootView;
        this.groupTitle = groupTitle;
        this.optionsList = optionsList;
        this.seeAll = seeAll;
    }

    /**
     * Looks up the views of an inflated sort_section layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SortSectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.group_title;
            AppCompatTextView groupTitle = b.a(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }
            id = R.id.options_list;
            RecyclerView optionsList = b.a(rootView, id);
            if (optionsList == null) {
                break missingId;
            }
            id = R.id.see_all;
            AppCompatTextView seeAll = b.a(rootView, id);
            if (seeAll == null) {
                break missingId;
            }
            return new SortSectionBinding((ConstraintLayout) rootView, groupTitle, optionsList, seeAll);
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
