package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of fragment_influencer: the grid of the influencer's products. ProductListBinding
 * is the binding the mapper builds.
 */
public abstract class ProductListBindingBase extends l0 {
    @NonNull
    public final RecyclerView productsRecyclerView;

    protected ProductListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView productsRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.productsRecyclerView = productsRecyclerView;
    }
}
