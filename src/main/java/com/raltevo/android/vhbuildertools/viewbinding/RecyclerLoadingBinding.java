/*
 * Declares the data-bound holder for a layout with a RecyclerView and a LoadingView, keeping the
 * recycler as a field and exposing a settable view model.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.ralvavio.nbrownapp.ui.LoadingView;

public abstract class RecyclerLoadingBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    public final RecyclerView recyclerView;
    /** The screen state the layout is bound to (the inner shop level's selected category). */
    public com.raltevo.android.vhbuildertools.shop.InnerLevelViewModel viewModel;

    /**
     * Root, binding component and fieldCount go to the superclass. Of the two views, only the
     * recycler is stored here.
     */
    public RecyclerLoadingBinding(Object dataBindingComponent,
                                  View root,
                                  int fieldCount,
                                  RecyclerView recyclerView,
                                  LoadingView loadingView) {
        super(dataBindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
    }
}
