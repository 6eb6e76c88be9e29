/*
 * Abstract data binding base for a fragment layout with a button bar, a content layout, a page
 * list and a version label, all passed in by the constructor and kept as final fields. Its one
 * variable, a DeliveryCheckoutViewModel, is set through an abstract setter that a subclass
 * implements.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public abstract class PagesFragmentBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final LinearLayoutCompat buttonBar;
    public final LinearLayout contentLayout;
    public final AppCompatTextView appVersionLabel;
    public final RecyclerView pageList;
    /**
     * Has no initializer, so it stays null until a value is assigned.
     */
    public DeliveryCheckoutViewModel viewModel;

    public PagesFragmentBinding(Object obj, View view, int i, AppCompatButton button, LinearLayoutCompat buttonBar, LinearLayout contentLayout, RecyclerView pageList, AppCompatTextView appVersionLabel) {
        super(obj, view, i);
        this.button = button;
        this.buttonBar = buttonBar;
        this.contentLayout = contentLayout;
        this.pageList = pageList;
        this.appVersionLabel = appVersionLabel;
    }

    public abstract void setViewModel(DeliveryCheckoutViewModel deliveryCheckoutViewModel);
}
