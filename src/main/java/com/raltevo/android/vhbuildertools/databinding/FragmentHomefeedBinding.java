/*
 * Adds a HomeFeedViewModel slot to RecyclerRefreshBinding for the home feed layout. The
 * constructor passes the RecyclerView and SwipeRefreshLayout through to the superclass.
 * setViewModel is left to a subclass, and getViewModel reads the protected field, which stays null
 * until it is assigned.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevo.android.vhbuildertools.homefeed.HomeFeedViewModel;
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerRefreshBinding;

/**
 * Data binding of fragment_homefeed as HomeFeedFragment uses it: the refreshable feed list of
 * RecyclerRefreshBinding, plus the feed's view model.
 */
public abstract class FragmentHomefeedBinding extends RecyclerRefreshBinding {
    /**
     * Protected and without an initializer, so it holds null until a subclass assigns it.
     */
    @Nullable
    protected HomeFeedViewModel viewModel;

    protected FragmentHomefeedBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount, recyclerView, swipeRefresh);
    }

    public abstract void setViewModel(@Nullable HomeFeedViewModel viewModel);

    @Nullable
    public HomeFeedViewModel getViewModel() {
        return viewModel;
    }
}
