/*
 * Abstract data-binding holder for a RecyclerView alongside a SwipeRefreshLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class RecyclerRefreshBinding extends l0 {

    public static final int version = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Same object as swipeRefresh; both names refer to the one refresh layout passed in.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the views after the superclass constructor receives the component, root and n.
     */
    public RecyclerRefreshBinding(final Object o, final View view, final int n, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
    }
}
