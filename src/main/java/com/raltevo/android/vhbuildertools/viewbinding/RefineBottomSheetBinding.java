/*
 * Binds the refine sheet by looking up its two included pages, refine_detail and refine_list,
 * under the root. Each page is bound by its own binding class, detail first. inflate creates the
 * refine_bottom_sheet layout, optionally adds it to a parent, and passes it to bind, and b returns
 * the root. A failure inside either nested bind throws with that page's inner id, not with
 * refine_detail or refine_list.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Refine sheet: the list of refinements and the detail of one.
 */
public final class RefineBottomSheetBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RefineDetailBinding refineDetail;
    @NonNull
    public final RefineListBinding refineList;

    private RefineBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull RefineDetailBinding refineDetail, @NonNull RefineListBinding refineList) {
        this.rootView = rootView;
        this.refineDetail = refineDetail;
        this.refineList = refineList;
    }

    /**
     * With a null parent the sheet is inflated detached, and the caller must place its root.
     */
    @NonNull
    public static RefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The view is added here instead, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.refine_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated refine_bottom_sheet layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RefineBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.refine_detail;
            View refineDetailView = b.a(rootView, id);
            if (refineDetailView == null) {
                break missingId;
            }
            // Example: if refine_detail exists but lacks title_text, RefineDetailBinding.bind
            // throws naming title_text, and refine_list is never looked up.
            RefineDetailBinding refineDetail = RefineDetailBinding.bind(refineDetailView);
            id = R.id.refine_list;
            View refineListView = b.a(rootView, id);
            if (refineListView == null) {
                break missingId;
            }
            RefineListBinding refineList = RefineListBinding.bind(refineListView);
            // Both this root and, inside the nested bind calls, each page's root are cast to
            // ConstraintLayout. A different root type throws ClassCastException.
            return new RefineBottomSheetBinding((ConstraintLayout) rootView, refineDetail, refineList);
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
