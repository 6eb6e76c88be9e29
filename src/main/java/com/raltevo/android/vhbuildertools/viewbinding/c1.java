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
import com.raltevo.android.vhbuildertools.databinding.DeliveryCcSearchBinding;
import com.raltevo.android.vhbuildertools.databinding.DeliveryClickAndCollectContainerBinding;
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding;
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult;
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_checkout_delivery: its sections are found once by id. The address
 * section shows the view model's deliveryAddressData (the basket's address, which the view model
 * formats and nothing else reads) while its showDeliveryAddress is true (false for click and
 * collect with next day on). GUESSED: the layout's expressions are not in the tree. The options section's split-bag
 * header shows the delivery state's itemNotEligibleMsg while its showSplitBag holds, as the first commit's
 * DeliveryOptionsBinding binds them (the header's click lists the items the chosen option leaves out).
 * The click-and-collect search shows the clickAndCollectState's texts: enterPostcodeTitle as the postcode field's
 * hint, resultPostCode on tv_cc_result_for and noResultFound on tv_cc_no_result_found, that line shown only while
 * the last search (searchResults) found no shop (GUESSED: the page sets the text for every search), with
 * tryAnotherPostcode on the line under it. The bottom bar's click-and-collect option shows the state's featureSubText
 * (its price, or that it is not offered) under its title. The list and map tabs (the state's tabSelectedPos, which
 * the page's tab listener sets) show the shop list on the first tab and the map with the chosen shop's card on the
 * second. The click-and-collect part shows while the view model's clickAndCollectSelected holds, in place of the home
 * delivery options' list (both showed whichever was chosen). The bottom bar's two options show which is chosen
 * (selected, their selection marks filled): the one choosing click and collect while clickAndCollectSelected holds,
 * the one choosing home delivery while deliverySelected holds.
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
        super(bindingComponent, root, 13, (NestedScrollView) bindings[1],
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

    /**
     * Local fields 0 to 3: the view model's deliveryAddressData, showDeliveryAddress, showSplitBag and itemNotEligibleMsg;
     * 4 to 9: the click-and-collect state's resultPostCode, noResultFound, enterPostcodeTitle, searchResults,
     * tryAnotherPostcode and featureSubText; 10: its tabSelectedPos; 11 and 12: the view model's clickAndCollectSelected
     * and deliverySelected.
     */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 12 || fieldId != 0) return false;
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
        ClickAndCollectViewModel cc = model != null ? model.getClickAndCollectState() : null;
        w(4, cc != null ? cc.getResultPostCode() : null);
        w(5, cc != null ? cc.getNoResultFound() : null);
        w(6, cc != null ? cc.getEnterPostcodeTitle() : null);
        w(7, cc != null ? cc.getSearchResults() : null);
        w(8, cc != null ? cc.getTryAnotherPostcode() : null);
        w(9, cc != null ? cc.getFeatureSubText() : null);
        DeliveryCcSearchBinding search = clickAndCollectContainer.searchLayout;
        search.tvCcResultFor.setText(cc != null ? cc.getResultPostCode().getValue() : null);
        search.tvCcNoResultFound.setText(cc != null ? cc.getNoResultFound().getValue() : null);
        search.postcodeInput.setHint(cc != null ? cc.getEnterPostcodeTitle().getValue() : null);
        ClickAndCollectSearchResult found = cc != null ? cc.getSearchResults().getValue() : null;
        boolean noShop = found != null && found.getParcelShops().isEmpty();
        search.tvCcNoResultFound.setVisibility(noShop ? View.VISIBLE : View.GONE);
        TextView tryAnother = search.getRoot().findViewById(R.id.tv_cc_try_another_postcode);
        tryAnother.setText(cc != null ? cc.getTryAnotherPostcode().getValue() : null);
        tryAnother.setVisibility(noShop ? View.VISIBLE : View.GONE);
        ((TextView) bottomBar.homeDeliveryOption.findViewById(R.id.tv_click_and_collect_sub_text))
                .setText(cc != null ? cc.getFeatureSubText().getValue() : null);
        w(10, cc != null ? cc.getTabSelectedPos() : null);
        boolean mapTab = cc != null && Integer.valueOf(1).equals(cc.getTabSelectedPos().getValue());
        clickAndCollectContainer.clickAndCollectList.setVisibility(mapTab ? View.GONE : View.VISIBLE);
        clickAndCollectContainer.mapAddressInfo.getRoot().setVisibility(mapTab ? View.VISIBLE : View.GONE);
        clickAndCollectContainer.getRoot().findViewById(R.id.map_cc).setVisibility(mapTab ? View.VISIBLE : View.GONE);
        w(11, model != null ? model.getClickAndCollectSelected() : null);
        boolean collect = model != null && Boolean.TRUE.equals(model.getClickAndCollectSelected().getValue());
        clickAndCollectContainer.getRoot().setVisibility(collect ? View.VISIBLE : View.GONE);
        deliveryOptionsSection.recyclerView.setVisibility(collect ? View.GONE : View.VISIBLE);
        bottomBar.homeDeliveryOption.setSelected(collect);
        w(12, model != null ? model.getDeliverySelected() : null);
        bottomBar.clickAndCollectOption.setSelected(model != null && Boolean.TRUE.equals(model.getDeliverySelected().getValue()));
    }
}
