/*
 * Abstract data-binding base for a delivery checkout screen with tabs, a results list, a sort bar
 * and two nested bindings for the search and filter panels, all fixed at construction.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedResultsBinding extends ViewDataBinding {
    /**
     * The constructor does not set this, so it stays null until assigned; the setter is left to a
     * concrete subclass.
     */
    public DeliveryCheckoutViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final FiveTextViewsBinding searchPanel;
    public final CheckoutFormBinding filterPanel;
    public final LinearLayoutCompat sortBar;
    public final RecyclerView resultsList;
    public final TabLayout tabs;

    public TabbedResultsBinding(final Object bindingComponent, final View view, final int localFieldCount, final ConstraintLayout rootLayout, final FiveTextViewsBinding searchPanel, final CheckoutFormBinding filterPanel, final LinearLayoutCompat sortBar, final RecyclerView resultsList, final TabLayout tabs) {
        // The first three arguments go to ViewDataBinding unchanged; the rest are stored as given.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchPanel = searchPanel;
        this.filterPanel = filterPanel;
        this.sortBar = sortBar;
        this.resultsList = resultsList;
        this.tabs = tabs;
    }

    public abstract void setViewModel(final DeliveryCheckoutViewModel p0);
}
