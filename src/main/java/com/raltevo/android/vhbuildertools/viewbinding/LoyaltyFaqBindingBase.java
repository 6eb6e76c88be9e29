package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the loyalty FAQ: the top list and the content list in a scroll view.
 */
public abstract class LoyaltyFaqBindingBase extends l0 {
    @NonNull
    public final RecyclerView rvLoyaltyFaqContent;
    @NonNull
    public final RecyclerView rvLoyaltyFaqTop;
    @NonNull
    public final NestedScrollView scrollView;

    protected LoyaltyFaqBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView rvLoyaltyFaqContent, RecyclerView rvLoyaltyFaqTop, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.rvLoyaltyFaqContent = rvLoyaltyFaqContent;
        this.rvLoyaltyFaqTop = rvLoyaltyFaqTop;
        this.scrollView = scrollView;
    }
}
