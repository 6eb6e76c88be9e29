/*
 * Abstract data-binding base that forwards its first three arguments to l0 and keeps the one
 * RecyclerView it is given in a public final field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(
        Object object,
        View view,
        int dataBindingComponent,
        RecyclerView recyclerView
    ) {
        super(object, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }
}
