package com.raltevo.android.vhbuildertools.checkout.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.deliverysubscription.DeliveryPdpViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController
import com.raltevo.android.vhbuildertools.plp2.PlpViewModel
import com.raltevo.android.vhbuildertools.plp2.updateFilterOption
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup
import com.raltevo.android.vhbuildertools.refinement.OptionViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.R
import com.raltevo.android.vhbuildertools.plp2.toggleSelection as toggledCopy

// ClickListener's calls under the names the tree holds them by.

/** Type 3: the option row's own listener ([OptionViewHolder.onClickListener]). */
internal val OptionViewHolder.onOptionClickListener: (FilterOptionAndGroup) -> Unit
    get() = onClickListener

/** Type 2: the option with its selection switched (plp2's toggleSelection; options are immutable). */
internal fun RefinementOption.toggleSelection(): RefinementOption = toggledCopy()

/** Type 2: reports the option's change, as the view model's own tracking does ([updateFilterOption]). */
internal fun PlpViewModel.trackOptionSelection(option: RefinementOption, group: String, clearAll: Boolean) =
    updateFilterOption(option, group, clearAll)

/** Type 5: the page's loading events ([DeliveryPdpViewModel.loading]). */
internal val DeliveryPdpViewModel.result: f0<ResultWrapper<Boolean>>
    get() = loading

/** Type 5: a loading event, on ([showProgressDialog] true) or off. */
internal fun ResultWrapper(showProgressDialog: Boolean): ResultWrapper<Boolean> =
    ResultWrapper<Boolean>(showProgressDialog)

/** Type 5: the variant's price ([ProductVariant.price]). */
internal val ProductVariant.priceObject: Float
    get() = price

/**
 * Type 5: a bag line for the add-to-bag request under the names the listener gives: [variantCode]
 * is the sku7, [pdpSku] the sku9, [seoURL] the product's details.
 */
internal fun BagObject(
    variantCode: String,
    quantity: Int,
    pdpSku: String,
    price: Float,
    seoURL: ProductDetails2?
): BagObject = BagObject(variantCode, quantity, pdpSku, price, productDetailsObject = seoURL)

/** Type 5: adds [item] to the bag through [service] ([CheckoutCartService.addToBag]). */
internal fun BagCheckoutController.Companion.addToBag(
    service: CheckoutCartService,
    item: BagObject,
    callback: ResponseCallback,
    activity: Activity
) = service.addToBag(item, callback, activity)

/**
 * Type 9: the search event (as ProductSearchViewModel.sendSearchAnalytics sends it): [pageId] is the
 * event name, [pageDetails] the search term, [linkName] how it was entered.
 */
internal fun EventData(pageId: String, pageDetails: String?, linkName: String): EventData =
    EventData(eventName = pageId, searchTerm = pageDetails, interaction = linkName)

/** Type 7: the card form's checkbox ([CardListController.filterItem]). */
internal val CardListController.checkboxState: f0<Boolean>
    get() = filterItem.checked

/**
 * Type 8: the card's billing-address finder state: whether its suggestion list shows and whether it
 * can be used (it has suggestions). Kept per controller; nothing else in the tree holds it.
 */
class CardAddressState {
    val suggestionsVisible = f0<Boolean>(false)
    val suggestionsEnabled = f0<Boolean>(false)
}

private val cardAddressStates = WeakHashMap<CardListController, CardAddressState>()

/** Type 8: the controller's [CardAddressState]. */
internal val CardListController.addressState: CardAddressState
    get() = cardAddressStates.getOrPut(this) { CardAddressState() }

/** Type 8: the typed address field of the card's address finder. */
class CardAddressInput(val root: View)

/**
 * Type 8: the card's address finder views: the suggestion list and the typed address field. No
 * layout in the tree has them yet (ids address_suggestions_list / address_text_input), so the
 * lookups throw until the card layout gets them.
 */
class CardAddressSuggestions(root: View) {
    val suggestionsList: RecyclerView = root.findViewById(R.id.address_suggestions_list)
    val addressTextInput: CardAddressInput = CardAddressInput(root.findViewById(R.id.address_text_input))
}

/** Type 8: the card layout's address part ([CardAddressSuggestions]). */
class CardAddressLayout(root: View) {
    val suggestionsLayout: CardAddressSuggestions by lazy { CardAddressSuggestions(root) }
}

/** Type 8: the address part of the card layout. */
internal val CheckboxInfoBoxBaseBinding.addressLayout: CardAddressLayout
    get() = CardAddressLayout(root)

/** OptionClickListener: whether the click-and-collect row is the chosen one ([DeliveryOption.isSelected]). */
internal fun com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption.isSelected(): Boolean = isSelected
