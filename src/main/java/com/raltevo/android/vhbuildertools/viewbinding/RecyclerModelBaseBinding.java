/*
 * Declares an abstract data-binding base that keeps a product list container, its RecyclerView and
 * three nested bindings as public fields, and leaves setModel to subclasses.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.plp2.PlpViewModel;

public abstract class RecyclerModelBaseBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final ConstraintLayout plpContainer;
    /**
     * Public and non-final; nothing in this class assigns it, so it stays null until something
     * does.
     */
    public PlpViewModel mModel;
    @NonNull
    public final PlpFooterBinding recyclerStickyPromoBanner;
    @NonNull
    public final SearchBarBinding headerBinding;
    @NonNull
    public final FilterSortBinding emptyStateBinding;
    @NonNull
    public final RecyclerView recyclerProducts;

    /**
     * Arguments map by position, not name: the SearchBarBinding goes to headerBinding, the
     * PlpFooterBinding to recyclerStickyPromoBanner and the FilterSortBinding to
     * emptyStateBinding.
     */
    public RecyclerModelBaseBinding(Object obj, View view, int i, SearchBarBinding searchBarBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, PlpFooterBinding plpFooterBinding, FilterSortBinding filterSortBinding) {
        super(obj, view, i);
        this.headerBinding = searchBarBinding;
        this.plpContainer = constraintLayout;
        this.recyclerProducts = recyclerView;
        this.recyclerStickyPromoBanner = plpFooterBinding;
        this.emptyStateBinding = filterSortBinding;
    }

    public abstract void setModel(@Nullable PlpViewModel plpViewModel);
}
