/*
 * Inflates a cell whose whole layout is a single AppCompatTextView and wraps it; getRoot() and b()
 * both return that same view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ParentPageCellBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final AppCompatTextView rootView;

    private ParentPageCellBinding(@NonNull AppCompatTextView appCompatTextView) {
        this.rootView = appCompatTextView;
    }

    /**
     * No child lookups are needed because the root is the only view. The null check raises a
     * NullPointerException with the message rootView, and the cast throws ClassCastException if
     * the layout's root is another type.
     */
    public static ParentPageCellBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.parent_page_cell, recyclerView, false);
        if (inflate != null) {
            return new ParentPageCellBinding((AppCompatTextView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    /** The row's root, the title text view itself. */
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
