/*
 * Declares the view fields of the bottomsheet_review_sort layout on top of l0: an optional header
 * binding, the sort options list and its scroll container. Subclasses set these fields once
 * through the protected constructor, which passes its first three arguments to l0 unchanged.
 * inflate hands the work to l0.j together with this layout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding base of the sort options sheet: a header and the options list.
 */
public abstract class SortOptionsBindingBase extends l0 {
    @Nullable
    public final ZaldenexHeaderBinding layoutBottomSheetTitle;
    @NonNull
    public final RecyclerView rvSortOptions;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The three views are stored as given, with no null checks here.
     */
    protected SortOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, ZaldenexHeaderBinding layoutBottomSheetTitle, RecyclerView rvSortOptions, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBottomSheetTitle = layoutBottomSheetTitle;
        this.rvSortOptions = rvSortOptions;
        this.scrollView = scrollView;
    }

    @NonNull
    public static SortOptionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes null as the last argument and the caller's attach flag unchanged.
        return l0.j(inflater, R.layout.bottomsheet_review_sort, parent, attachToParent, null);
    }
}
