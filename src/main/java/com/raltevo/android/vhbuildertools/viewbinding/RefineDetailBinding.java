/*
 * Binds the detail page of the refine sheet. bind checks six ids under the given root in a fixed
 * order, from detail_container through radio_group, and builds the holder only when all six are
 * found. Both a checkbox RecyclerView and a RadioGroup with its NestedScrollView are required, so
 * the layout must contain all of them. RefineBottomSheetBinding calls this bind on its included
 * refine_detail view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Detail page of the refine sheet: the group title, a clear button, and the options as checkboxes or
 * radio buttons.
 */
public final class RefineDetailBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout detailContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView clearButton;
    /**
     * Required alongside radioScroll and radioGroup. bind fails if any one of them is absent.
     */
    @NonNull
    public final RecyclerView checkboxList;
    @NonNull
    public final NestedScrollView radioScroll;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Private, so only bind constructs it, and only after every lookup has returned a view.
     */
    private RefineDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout detailContainer, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView clearButton, @NonNull RecyclerView checkboxList, @NonNull NestedScrollView radioScroll, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.detailContainer = detailContainer;
        this.titleText = titleText;
        this.clearButton = clearButton;
        this.checkboxList = checkboxList;
        this.radioScroll = radioScroll;
        this.radioGroup = radioGroup;
    }

    /**
     * Looks up the views of an inflated refine_detail layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RefineDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // The first null lookup ends the block, and later ids are never checked. A layout missing
        // both clear_button and radio_group reports only clear_button.
        missingId:
        {
            id = R.id.detail_container;
            ConstraintLayout detailContainer = b.a(rootView, id);
            if (detailContainer == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.clear_button;
            AppCompatTextView clearButton = b.a(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.checkbox_list;
            RecyclerView checkboxList = b.a(rootView, id);
            if (checkboxList == null) {
                break missingId;
            }
            id = R.id.radio_scroll;
            NestedScrollView radioScroll = b.a(rootView, id);
            if (radioScroll == null) {
                break missingId;
            }
            id = R.id.radio_group;
            RadioGroup radioGroup = b.a(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here. A different root type throws
            // ClassCastException after all six lookups have succeeded.
            return new RefineDetailBinding((ConstraintLayout) rootView, detailContainer, titleText, clearButton, checkboxList, radioScroll, radioGroup);
        }
        // getResourceName gives the full resource name, such as package:id/radio_scroll when that
        // check failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements the interface method b by returning the root that bind received and cast.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
