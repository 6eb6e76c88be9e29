package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Base binding for a layout holding one RecyclerView. The reference is final and set once, after
 * the superclass constructor.
 */
public abstract class RecyclerViewDataBinding extends l0 {

    public final RecyclerView beInspiredRecycler;
    /** The Be Inspired tab's view model, as its fragment hands it over; the layout binds no expression to it. */
    @androidx.annotation.Nullable
    public androidx.lifecycle.ViewModel viewModel;
    public static final int NO_FLAGS = 0;

    public RecyclerViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beInspiredRecycler = recyclerView;
    }
}
