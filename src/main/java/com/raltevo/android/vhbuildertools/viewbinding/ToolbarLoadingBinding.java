/*
 * Declares the abstract base of the checkout data binding with a toolbar, title, icon, loading
 * view and step indicator. The constructor forwards its first three arguments to l0 and keeps
 * these views in public final fields, and subclasses implement setViewModel for a
 * CheckoutViewModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel;

import uk.co.ralvavio.nbrownapp.ui.LoadingView;

public abstract class ToolbarLoadingBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    public final ImageView iconImage;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final LoadingView loadingView;
    /** The checkout's step indicator under the toolbar; the confirmation page hides it. */
    public final View stepIndicator;
    public CheckoutViewModel viewModel;

    public ToolbarLoadingBinding(
        Object object,
        View view,
        int dataBindingComponent,
        FragmentContainerView navDeliveryFragment,
        TextView title,
        ImageView icon,
        Toolbar toolbarLoading,
        LoadingView loading,
        View steps
    ) {
        // The title parameter comes before icon, the reverse of the field order, so callers must
        // follow the parameter list.
        super(object, view, dataBindingComponent);
        this.titleText = title;
        this.iconImage = icon;
        this.toolbar = toolbarLoading;
        this.loadingView = loading;
        this.stepIndicator = steps;
    }

    public abstract void setViewModel(CheckoutViewModel models);
}
