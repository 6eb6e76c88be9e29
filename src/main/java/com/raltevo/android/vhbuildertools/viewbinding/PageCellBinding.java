/*
 * Inflates view_page_cell_with_image unattached and wraps its root and page title. inflate throws
 * a NullPointerException naming page_title when that child is missing; b returns the root for the
 * caller to attach.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class PageCellBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final AppCompatTextView pageTitleText;
    public final ConstraintLayout rootView;

    private PageCellBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.pageTitleText = appCompatTextView;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    /**
     * The parent may be any ViewGroup; false keeps the cell detached, and the parent only supplies
     * layout parameters.
     */
    public static PageCellBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.view_page_cell_with_image, recyclerView, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate,
                IdResources.page_title);
        if (appCompatTextView != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // the holder is built.
            return new PageCellBinding((ConstraintLayout) inflate, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(IdResources.page_title)));
    }
}
