/*
 * Holds the title and info box of an item_collection row. inflate creates the row and may add it
 * to a parent; bind finds both children by id and throws a NullPointerException naming the first
 * one that is missing; b() hands back the root.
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
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Order confirmation row with the collection title and its information box.
 */
public final class ItemCollectionBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvCollectionTitle;
    @NonNull
    public final CloseableInfoBoxView infoBox;

    private ItemCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCollectionTitle, @NonNull CloseableInfoBoxView infoBox) {
        this.rootView = rootView;
        this.tvCollectionTitle = tvCollectionTitle;
        this.infoBox = infoBox;
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Leaves the row unattached, so a null parent is fine here.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only provides layout parameters.
        View root = inflater.inflate(R.layout.item_collection, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated item_collection layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemCollectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Labelled block: every failed lookup breaks out to the shared throw below, and only a
        // complete set of views reaches the return.
        missingId:
        {
            id = R.id.tv_collection_title;
            AppCompatTextView tvCollectionTitle = b.a(rootView, id);
            if (tvCollectionTitle == null) {
                break missingId;
            }
            // Checked after the title, so if both views are missing the error names
            // tv_collection_title.
            id = R.id.info_box;
            CloseableInfoBoxView infoBox = b.a(rootView, id);
            if (infoBox == null) {
                break missingId;
            }
            // The root is cast, not looked up; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemCollectionBinding((ConstraintLayout) rootView, tvCollectionTitle, infoBox);
        }
        // getResourceName gives the full name of whichever id was set last, in the form
        // package:id/info_box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
