/*
 * Binds the parent_page layout: a ConstraintLayout root with a back image, a RecyclerView of pages
 * and a title text, all required. inflate creates the root unattached, adds it to parent on
 * request and calls bind. bind checks the three ids in order and either returns an instance with
 * all four views or throws naming the first missing id.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Account parent page: back button, title and the list of pages.
 */
public final class ParentPageBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView pagesList;
    @NonNull
    public final AppCompatTextView titleView;

    private ParentPageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull RecyclerView pagesList, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pagesList = pagesList;
        this.titleView = titleView;
    }

    @NonNull
    public static ParentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ParentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view for bind; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.parent_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated parent_page layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ParentPageBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // The order is back_button, pages_list, title_view, so a root lacking only title_view
            // passes the first two checks and reports title_view.
            id = R.id.back_button;
            AppCompatImageView backButton = b.a(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.pages_list;
            RecyclerView pagesList = b.a(rootView, id);
            if (pagesList == null) {
                break missingId;
            }
            id = R.id.title_view;
            AppCompatTextView titleView = b.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout;
            // otherwise all three children are known to be non-null here.
            return new ParentPageBinding((ConstraintLayout) rootView, backButton, pagesList, titleView);
        }
        // The message reads "Missing required view with ID: " followed by a name of the form
        // package:id/back_button when back_button is the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
