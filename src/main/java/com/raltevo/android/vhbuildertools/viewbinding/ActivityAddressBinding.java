/*
 * Holds the address screen's toolbar and the view model bound to it; a data-binding subclass
 * supplies the toolbar and implements how a new view model is applied.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.raltevo.android.vhbuildertools.addressviewmodel.AddressViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of activity_address: the toolbar above the address fragments.
 */
public abstract class ActivityAddressBinding extends l0 {
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only this class and its subclasses can write this field, so getViewModel returns null until
     * one of them assigns it.
     */
    @Nullable
    protected AddressViewModel viewModel;

    protected ActivityAddressBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    @Nullable
    public AddressViewModel getViewModel() {
        return viewModel;
    }
}
