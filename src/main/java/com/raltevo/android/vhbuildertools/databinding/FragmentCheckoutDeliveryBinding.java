/*
 * Holds the views of the checkout delivery screen for fragment_checkout_delivery, together with an
 * optional DeliveryCheckoutViewModel. A subclass passes the already-built section bindings and the
 * NestedScrollView into the protected constructor, which hands the component, root and local field
 * count to l0 and keeps each section in a final field. The view model is stored in mViewModel and
 * read back by getViewModel. Only the subclass's setViewModel implementation decides how it
 * reaches the views.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding of fragment_checkout_delivery, the delivery step of the checkout: the address,
 * the delivery method choice, the options, click and collect, next day, errors and the actions,
 * in one scroll view.
 */
public abstract class FragmentCheckoutDeliveryBinding extends l0 {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CheckoutDeliveryAddressBinding addressSection;
    @NonNull
    public final CheckoutDeliveryBottomBarBinding bottomBar;
    @NonNull
    public final CheckoutDeliveryErrorBinding errorSection;
    @NonNull
    public final CheckoutDeliveryOptionsSectionBinding deliveryOptionsSection;
    @NonNull
    public final DeliveryClickAndCollectContainerBinding clickAndCollectContainer;
    @NonNull
    public final CheckoutDeliveryNextDayBinding nextDaySection;
    @NonNull
    public final CheckoutDeliveryActionsBinding actionsSection;
    @Nullable
    protected DeliveryCheckoutViewModel mViewModel;

    protected FragmentCheckoutDeliveryBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollView, CheckoutDeliveryAddressBinding addressSection,
            CheckoutDeliveryBottomBarBinding bottomBar, CheckoutDeliveryErrorBinding errorSection,
            CheckoutDeliveryOptionsSectionBinding deliveryOptionsSection,
            DeliveryClickAndCollectContainerBinding clickAndCollectContainer,
            CheckoutDeliveryNextDayBinding nextDaySection, CheckoutDeliveryActionsBinding actionsSection) {
        // The first three arguments go to l0 unchanged. The section fields are set only after that
        // super call returns.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.addressSection = addressSection;
        this.bottomBar = bottomBar;
        this.errorSection = errorSection;
        this.deliveryOptionsSection = deliveryOptionsSection;
        this.clickAndCollectContainer = clickAndCollectContainer;
        this.nextDaySection = nextDaySection;
        this.actionsSection = actionsSection;
    }

    /**
     * Implemented by the subclass. The setter signature takes null, so clearing the view model
     * must be handled there.
     */
    public abstract void setViewModel(@Nullable DeliveryCheckoutViewModel viewModel);

    /** The scroll view, under the name the map's touch-intercepting layout reaches it by. */
    @NonNull
    public NestedScrollView getScrollContainer() {
        return scrollView;
    }

    @Nullable
    public DeliveryCheckoutViewModel getViewModel() {
        return mViewModel;
    }
}
