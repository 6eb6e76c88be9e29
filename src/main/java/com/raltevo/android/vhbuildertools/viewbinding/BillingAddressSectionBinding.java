package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the new billing address section: the address search box, the confirmed
 * address box and the list of found addresses, with the texts and switches the section shows.
 */
public abstract class BillingAddressSectionBinding extends l0 {
    @NonNull
    public final CheckoutInputBoxBinding checkoutInputBox;
    @NonNull
    public final AddressConfirmedBoxBinding addressConfirmedBox;
    /** The list of addresses the search found. */
    @NonNull
    public final RecyclerView handleExtendedServiceCall;
    @Nullable
    protected String hintText;
    @Nullable
    protected String titleText;
    @Nullable
    protected String subtitleText;
    @Nullable
    protected String footerTextValue;
    @Nullable
    protected String actionTextValue;
    @Nullable
    protected Boolean showHeaderValue;
    @Nullable
    protected Boolean showFooterValue;
    @Nullable
    protected Boolean editableValue;
    @Nullable
    protected com.raltevo.android.vhbuildertools.m5.f viewModelValue;

    protected BillingAddressSectionBinding(Object bindingComponent, View root, int localFieldCount,
            CheckoutInputBoxBinding checkoutInputBox, AddressConfirmedBoxBinding addressConfirmedBox,
            RecyclerView handleExtendedServiceCall) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutInputBox = checkoutInputBox;
        this.addressConfirmedBox = addressConfirmedBox;
        this.handleExtendedServiceCall = handleExtendedServiceCall;
    }

    /** The list of addresses the search found ({@link #handleExtendedServiceCall}), as the address form names it. */
    @NonNull
    public RecyclerView getRvAddressSuggestion() {
        return handleExtendedServiceCall;
    }

    /** The address search box ({@link #checkoutInputBox}), as the address form names it. */
    @NonNull
    public CheckoutInputBoxBinding getAddressSearch() {
        return checkoutInputBox;
    }

    public abstract void setHint(@Nullable String hintText);

    public abstract void setTitle(@Nullable String titleText);

    public abstract void setSubtitle(@Nullable String subtitleText);

    public abstract void setFooterText(@Nullable String footerText);

    public abstract void setActionText(@Nullable String actionText);

    public abstract void setShowHeader(@Nullable Boolean showHeader);

    public abstract void setShowFooter(@Nullable Boolean showFooter);

    public abstract void setEditable(@Nullable Boolean editable);

    public abstract void setViewModel(@Nullable com.raltevo.android.vhbuildertools.m5.f viewModel);
}
