package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.a30.LoyaltyFaqViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_loyalty_faq: the banner list and the content list.
 */
public abstract class FragmentLoyaltyFaqBinding extends l0 {
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    protected LoyaltyFaqViewModel viewModel;

    protected FragmentLoyaltyFaqBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvBanner, RecyclerView rvContent) {
        super(bindingComponent, root, localFieldCount);
        this.rvBanner = rvBanner;
        this.rvContent = rvContent;
    }

    public abstract void setViewModel(@Nullable LoyaltyFaqViewModel viewModel);

    @Nullable
    public LoyaltyFaqViewModel getViewModel() {
        return viewModel;
    }
}
