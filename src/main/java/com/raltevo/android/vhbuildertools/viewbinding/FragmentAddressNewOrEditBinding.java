/*
 * Abstract layer of the address form's binding chain, between FragmentAddressNewOrEditBindingBase
 * and FragmentAddressNewOrEditBindingImpl; it adds no fields or behaviour of its own.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding of layout fragment_address_new_or_edit, the address form ({@link FilterBindingBase}); its
 * implementation is {@link FragmentAddressNewOrEditBindingImpl}.
 */
public abstract class FragmentAddressNewOrEditBinding extends FragmentAddressNewOrEditBindingBase {
    /**
     * The six view arguments are passed upward in this exact order; the implementation fills them
     * from slots 1 to 6 of its bindings array, so any reordering must be matched there.
     */
    public FragmentAddressNewOrEditBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button,
            TextInputBindingBase includedStateOne, TextInputBindingBase includedStateTwo, ToggleRowBinding includedStateThree,
            BillingAddressSectionBinding includedStateFour, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount, button, includedStateOne, includedStateTwo, includedStateThree,
                includedStateFour, scrollView);
    }
}
