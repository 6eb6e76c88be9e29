package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.a30.LoyaltyFaqViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the loyalty FAQ: the top list and the content list in a scroll view.
 */
public abstract class LoyaltyFaqBindingBase extends l0 {
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    protected LoyaltyFaqViewModel viewModel;

    protected LoyaltyFaqBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView rvContent, RecyclerView rvBanner, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.rvContent = rvContent;
        this.rvBanner = rvBanner;
        this.scrollView = scrollView;
    }

    /** The layout binds no expression to the view model, so the setter only stores it. */
    public void setViewModel(@Nullable LoyaltyFaqViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public LoyaltyFaqViewModel getViewModel() {
        return viewModel;
    }
}
