/*
 * Abstract data-binding base for the product search screen. It keeps the views handed over by a
 * subclass constructor in final fields and holds the ProductSearchViewModel variable, whose setter
 * subclasses implement.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.productsearch.ProductSearchViewModel;

import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView emptyText;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView clearIcon;
    public final RecyclerView recentList;
    public final RecentSearchesView recentSearches;
    public final SearchView searchView;
    public final SearchView searchBar;
    public ProductSearchViewModel viewModelState;

    /**
     * Arguments are matched by position: the first image view becomes backIcon, the second becomes
     * clearIcon, and the first ConstraintLayout becomes contentLayout. The second ConstraintLayout
     * and the separator view are not stored.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, RecyclerView recyclerView, RecentSearchesView recentSearchesView, ConstraintLayout constraintLayout, SearchView searchView, ConstraintLayout constraintLayout2, View searchSeparator, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = appCompatImageView;
        this.recentList = recyclerView;
        this.recentSearches = recentSearchesView;
        this.contentLayout = constraintLayout;
        this.searchView = searchView;
        // searchView and searchBar receive the same SearchView, so either field reaches the one
        // widget.
        this.searchBar = searchView;
        this.clearIcon = appCompatImageView2;
        this.emptyText = appCompatTextView;
    }

    public abstract void setViewModelState(ProductSearchViewModel productSearchViewModel);
}
