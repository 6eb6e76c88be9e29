/*
 * Abstract data-binding base for a section that shows a RecyclerView, a text view and a progress
 * bar, plus a ShopCategoriesViewModel slot. The constructor stores the three views and passes the
 * rest to ViewDataBinding. setViewModel is left to subclasses.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.databinding.ViewDataBinding;
import com.raltevo.android.vhbuildertools.shop.ShopCategoriesViewModel;

public abstract class SectionBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    public final ProgressBar currentSpinner;
    /**
     * Left null by the constructor; this class never writes it.
     */
    public ShopCategoriesViewModel viewModel;

    public abstract void setViewModel(ShopCategoriesViewModel shopCategoriesViewModel);

    public SectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, AppCompatTextView textView2, ProgressBar currentSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
        this.textView = textView2;
        this.currentSpinner = currentSpinner;
    }
}
