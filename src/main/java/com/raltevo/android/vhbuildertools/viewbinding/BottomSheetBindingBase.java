/*
 * Abstract data-binding base for a bottom sheet layout: the subclass constructor passes in views
 * it has already found, and they are stored in final fields. The two bindable variables,
 * viewModelState and enabled, are set through abstract setters that subclasses implement to
 * schedule a rebind.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.address4.AddressFormViewModel;

public abstract class BottomSheetBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton primaryButton;
    public final BottomSheetInfoBinding infoView;
    public final NestedScrollView scrollView;
    public final ZaldenexHeaderBinding titleView;
    public final ToggleRowBinding statusView;
    public AddressFormViewModel viewModelState;
    public Boolean enabled;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The loading-view argument is stored as statusView and the error-included argument as
     * infoView, so callers must pass them in this parameter order.
     */
    public BottomSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, ZaldenexHeaderBinding titleView, ToggleRowBinding bottomSheetLoadingView, BottomSheetInfoBinding bottomSheetErrorIncluded, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.statusView = bottomSheetLoadingView;
        this.infoView = bottomSheetErrorIncluded;
        this.scrollView = scrollView;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setViewModelState(AddressFormViewModel addressFormViewModel);
}
