package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.plp2.PlpViewModel;

/**
 * Abstract data-binding base holding the header, footer and no-results includes plus the list.
 * Subclasses implement setModel.
 */
public abstract class RecyclerModelBaseBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final ConstraintLayout llParent;
    /**
     * Left null by this constructor.
     */
    public PlpViewModel mModel;
    @NonNull
    public final PlpFooterBinding plpFooter;
    @NonNull
    public final SearchBarBinding plpHeader;
    @NonNull
    public final FilterSortBinding plpNoResults;
    @NonNull
    public final RecyclerView rvList;

    /**
     * The argument order (header, parent layout, list, footer, no-results) differs from the field
     * order. Subclasses must follow the argument order.
     */
    public RecyclerModelBaseBinding(Object obj, View view, int i, SearchBarBinding searchBarBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, PlpFooterBinding plpFooterBinding, FilterSortBinding filterSortBinding) {
        super(obj, view, i);
        this.plpHeader = searchBarBinding;
        this.llParent = constraintLayout;
        this.rvList = recyclerView;
        this.plpFooter = plpFooterBinding;
        this.plpNoResults = filterSortBinding;
    }

    public abstract void setModel(@Nullable PlpViewModel plpViewModel);
}
