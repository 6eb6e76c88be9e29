/*
 * Declares the view fields of an abstract data-binding class: an action button, four included
 * bindings and a scroll view. All are set once in the constructor after the superclass receives
 * the binding component, root and local field count. Concrete subclasses supply setViewModel,
 * which accepts an AddressViewModel2 or null.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.raltevo.android.vhbuildertools.address4.AddressViewModel2;

public abstract class FilterBindingBase extends com.raltevo.android.vhbuildertools.l5.l0 {
    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatButton button, @NonNull TextInputBindingBase includedStateOne,
            @NonNull TextInputBindingBase includedStateTwo, @NonNull ToggleRowBinding includedStateThree,
            @NonNull BillingAddressSectionBinding includedStateFour, @NonNull ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's button argument is stored under the name actionButton.
        this.actionButton = button;
        this.includedStateOne = includedStateOne;
        this.includedStateTwo = includedStateTwo;
        this.includedStateThree = includedStateThree;
        this.includedStateFour = includedStateFour;
        this.scrollView = scrollView;
    }
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextInputBindingBase includedStateOne;

    @NonNull
    public final TextInputBindingBase includedStateTwo;

    @NonNull
    public final ToggleRowBinding includedStateThree;

    @NonNull
    public final BillingAddressSectionBinding includedStateFour;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Public and nullable, so code reading it must allow for a binding whose model was never set.
     */
    @Nullable
    public AddressViewModel2 viewModel;

    public abstract void setViewModel(@Nullable AddressViewModel2 viewModel);
}
