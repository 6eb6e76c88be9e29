/*
 * Declares the view fields of an abstract data-binding class for a screen built from a floating
 * action button, a RecyclerView inside a NestedScrollView, a loading view and three included
 * bindings. The constructor passes the binding component, root and local field count to the
 * superclass, then copies eight of its arguments into final fields, some under names that differ
 * from the parameters. The static inflate builds an instance from the fragment_read_all_reviews
 * layout, and subclasses supply setViewModel for a ScreenViewModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.injection.x0;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.productreviews.ScreenViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import uk.co.ralvavio.nbrownapp.ui.LoadingView;

public abstract class ProductListFabBindingBase extends com.raltevo.android.vhbuildertools.l5.l0 {
    public ProductListFabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ExtendedFloatingActionButton fab, @NonNull View includedStateOne,
            @NonNull EmptyStateBinding emptyState,
            @NonNull HeaderBindingBase filterState,
            @NonNull SortStateBinding sortState,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView headerText, @NonNull TextView headerTextAlias,
            @NonNull LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        // Parameters map to fields as follows: includedStateOne becomes btnBack, emptyState
        // becomes selectedStarRatingsLayout, filterState becomes layoutReviewImageRecycler, and
        // recyclerView becomes rvReviewDetails. Match by these pairs when reading call sites.
        this.btnBack = includedStateOne;
        this.selectedStarRatingsLayout = emptyState;
        this.layoutReviewImageRecycler = filterState;
        this.sortState = sortState;
        this.rvReviewDetails = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.loadingView = loadingView;
    }
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final View btnBack;

    @NonNull
    public final EmptyStateBinding selectedStarRatingsLayout;

    @NonNull
    public final HeaderBindingBase layoutReviewImageRecycler;

    @NonNull
    public final SortStateBinding sortState;

    @NonNull
    public final RecyclerView rvReviewDetails;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LoadingView loadingView;

    @Nullable
    public ScreenViewModel viewModel;

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    public static final int sLayoutFlag = 0;

    /** Inflates fragment_read_all_reviews through the data binding mapper. */
    public static ProductListFabBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates entirely to the superclass's static helper with the fragment_read_all_reviews
        // layout and a null last argument, passing attachToParent through unchanged.
        return com.raltevo.android.vhbuildertools.l5.l0.j(inflater, x0.fragment_read_all_reviews, parent, attachToParent, null);
    }
}
