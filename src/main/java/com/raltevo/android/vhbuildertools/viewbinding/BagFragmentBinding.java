/*
 * Abstract data binding for the bag screen that holds final references to the item list, total
 * text, checkout button, optional swipe-refresh layout, footer binding and empty-bag binding. The
 * constructor passes the binding component, root and local field count up to l0 and stores each of
 * these. Subclasses implement setViewModel, and getViewModel returns the protected viewModel
 * field, which is null until something stores a model there.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevo.android.vhbuildertools.bag.BagViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_bag: the bag items, the total, the checkout button, the footer and the
 * empty bag's message (layout empty_bag, the first commit's data-bound {@code vw.l0}).
 */
public abstract class BagFragmentBinding extends l0 {
    @NonNull
    public final RecyclerView bagItemsList;
    @NonNull
    public final AppCompatTextView totalPriceText;
    @NonNull
    public final AppCompatButton checkoutButton;
    /**
     * Nullable, unlike the other views, so callers must check it before wiring a refresh listener.
     */
    @Nullable
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final BagFooterBinding bagFooter;
    @NonNull
    public final com.raltevo.android.vhbuildertools.vw.l0 emptyBag;
    /**
     * Read by getViewModel; this class never assigns it, so it holds null until a subclass's
     * setViewModel writes it.
     */
    @Nullable
    protected BagViewModel viewModel;

    protected BagFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView bagItemsList, AppCompatTextView totalPriceText, AppCompatButton checkoutButton, SwipeRefreshLayout swipeRefresh, BagFooterBinding bagFooter, com.raltevo.android.vhbuildertools.vw.l0 emptyBag) {
        super(bindingComponent, root, localFieldCount);
        this.bagItemsList = bagItemsList;
        this.totalPriceText = totalPriceText;
        this.checkoutButton = checkoutButton;
        this.swipeRefresh = swipeRefresh;
        this.bagFooter = bagFooter;
        this.emptyBag = emptyBag;
    }

    public abstract void setViewModel(@Nullable BagViewModel viewModel);

    @Nullable
    public BagViewModel getViewModel() {
        return viewModel;
    }
}
