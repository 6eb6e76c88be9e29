package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of bottomsheet_review_sort: the list of review sort options.
 */
public abstract class BottomSheetReviewSortBinding extends l0 {
    @NonNull
    public final RecyclerView rvSortOptions;

    protected BottomSheetReviewSortBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvSortOptions) {
        super(bindingComponent, root, localFieldCount);
        this.rvSortOptions = rvSortOptions;
    }

    @NonNull
    public static BottomSheetReviewSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return l0.j(inflater, R.layout.bottomsheet_review_sort, parent, attachToParent, null);
    }
}
