package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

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

    protected SortOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, ZaldenexHeaderBinding layoutBottomSheetTitle, RecyclerView rvSortOptions, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBottomSheetTitle = layoutBottomSheetTitle;
        this.rvSortOptions = rvSortOptions;
        this.scrollView = scrollView;
    }
}
