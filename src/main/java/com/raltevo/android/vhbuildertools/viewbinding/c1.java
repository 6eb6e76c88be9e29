package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryActionsBinding;
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryAddressBinding;
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryBottomBarBinding;
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryErrorBinding;
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryNextDayBinding;
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryOptionsSectionBinding;
import com.raltevo.android.vhbuildertools.databinding.DeliveryClickAndCollectContainerBinding;
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_checkout_delivery: its sections are found once by id. The address
 * section shows the view model's deliveryAddressData (the basket's address, which the view model
 * formats and nothing else reads) while its showDeliveryAddress is true (false for click and
 * collect with next day on). GUESSED: the layout's expressions are not in the tree. The options section's split-bag
 * header shows the delivery state's itemNotEligibleMsg while its showSplitBag holds, as the first commit's
 * DeliveryOptionsBinding binds them (the header's click lists the items the chosen option leaves out).
 */
public class c1 extends FragmentCheckoutDeliveryBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.address_section, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.error_section, 4);
        sViewsWithIds.put(R.id.delivery_options_section, 5);
        sViewsWithIds.put(R.id.click_and_collect_container, 6);
        sViewsWithIds.put(R.id.next_day_section, 7);
        sViewsWithIds.put(R.id.actions_section, 8);
    }

    public c1(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 9, null, sViewsWithIds));
    }

    private c1(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (NestedScrollView) bindings[1],
                CheckoutDeliveryAddressBinding.bind((View) bindings[2]),
                CheckoutDeliveryBottomBarBinding.bind((View) bindings[3]),
                CheckoutDeliveryErrorBinding.bind((View) bindings[4]),
                CheckoutDeliveryOptionsSectionBinding.bind((View) bindings[5]),
                DeliveryClickAndCollectContainerBinding.bind((View) bindings[6]),
                CheckoutDeliveryNextDayBinding.bind((View) bindings[7]),
                CheckoutDeliveryActionsBinding.bind((View) bindings[8]));
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setViewModel(@Nullable DeliveryCheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Local fields 0 to 3: the view model's deliveryAddressData, showDeliveryAddress, showSplitBag and itemNotEligibleMsg. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 3 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L << localFieldId;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        DeliveryCheckoutViewModel model = mViewModel;
        w(0, model != null ? model.getDeliveryAddressData() : null);
        w(1, model != null ? model.getShowDeliveryAddress() : null);
        addressSection.tvNameAndAddress.setText(model != null ? model.getDeliveryAddressData().getValue() : null);
        boolean show = model == null || !Boolean.FALSE.equals(model.getShowDeliveryAddress().getValue());
        addressSection.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        w(2, model != null ? model.deliveryViewState.showSplitBag : null);
        w(3, model != null ? model.deliveryViewState.itemNotEligibleMsg : null);
        boolean splitBag = model != null && Boolean.TRUE.equals(model.deliveryViewState.showSplitBag.getValue());
        deliveryOptionsSection.clickAndCollectHeader.setVisibility(splitBag ? View.VISIBLE : View.GONE);
        ((TextView) deliveryOptionsSection.clickAndCollectHeader.findViewById(R.id.tv_split_bag_message))
                .setText(model != null ? (String) model.deliveryViewState.itemNotEligibleMsg.getValue() : null);
    }
}
