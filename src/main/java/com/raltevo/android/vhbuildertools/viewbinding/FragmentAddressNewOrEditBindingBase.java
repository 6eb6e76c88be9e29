/*
 * Pass-through level directly above FilterBindingBase in the address form's binding chain; it
 * declares nothing of its own.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The address form's binding ({@link FilterBindingBase}) under the name its two-way listeners read it by.
 */
public abstract class FragmentAddressNewOrEditBindingBase extends FilterBindingBase {
    /**
     * Takes the same nine arguments as its subclass and hands them on untouched; the
     * implementation passes localFieldCount 3, one per view-model field it observes.
     */
    public FragmentAddressNewOrEditBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton button,
            TextInputBindingBase includedStateOne, TextInputBindingBase includedStateTwo, ToggleRowBinding includedStateThree,
            BillingAddressSectionBinding includedStateFour, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount, button, includedStateOne, includedStateTwo, includedStateThree,
                includedStateFour, scrollView);
    }
}
