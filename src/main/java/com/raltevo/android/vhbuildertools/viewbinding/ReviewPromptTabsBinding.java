/*
 * Abstract data binding base that holds a review prompt, a tab layout and a custom view pager from
 * its layout. It declares a ShopTheLookState variable whose setter a subclass implements, and
 * passes obj, view and i unchanged to the ViewDataBinding constructor.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import uk.co.ralvavio.nbrownapp.screens.productReviews.ReviewPrompt;
import uk.co.ralvavio.nbrownapp.ui.CustomViewPager;

import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.home.ShopTheLookState;

public abstract class ReviewPromptTabsBinding extends ViewDataBinding {
    public final ReviewPrompt reviewPrompt;
    public final TabLayout tabLayout;
    public final CustomViewPager viewPager;
    public ShopTheLookState viewModel;

    public ReviewPromptTabsBinding(Object obj, View view, int i, ReviewPrompt reviewPrompt, TabLayout tabLayout, CustomViewPager customViewPager) {
        super(obj, view, i);
        this.reviewPrompt = reviewPrompt;
        this.tabLayout = tabLayout;
        this.viewPager = customViewPager;
    }

    public abstract void setViewModel(ShopTheLookState value);
}
