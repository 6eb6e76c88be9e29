/*
 * Reacts to an edit option chosen for a bag item, either by filling the delivery sheet's options
 * area or by starting a removal. It casts the held binding to DeliverySheetBinding, and for every
 * branch except Remove it casts the callback to EditItemDelegate, whose fragment supplies view
 * models, the colour mapper and analytics. The options container is shown first, and nothing else
 * happens unless the presenter's bottom sheet is non-null. Size, Colour and Quantity fill the
 * options list with an adapter whose select action gets the fragment, item and dialog. Both
 * confirm options dismiss the dialog, raise the loading flag and call removeItem.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.bag.ColourSelectedAction
import com.raltevo.android.vhbuildertools.bag.ConfirmItemLambda
import com.raltevo.android.vhbuildertools.bag.EditItemDelegate
import com.raltevo.android.vhbuildertools.bag.QuantityAdapter
import com.raltevo.android.vhbuildertools.bag.QuantitySelectAction
import com.raltevo.android.vhbuildertools.bag.ResetFlagLambda
import com.raltevo.android.vhbuildertools.bag.SizeColourAdapter
import com.raltevo.android.vhbuildertools.bag.SizeSelectAction
import com.raltevo.android.vhbuildertools.bagedit.EditOption
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.callbacks.BagCallback
import com.raltevo.android.vhbuildertools.cartanalytics.CartQuantityUpdate
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.DeliverySheetBinding
import uk.co.ralvavio.nbrownapp.utils.Sku

internal class EditItemOptionLambda(
    private val editor: BagItemEditor,
    private val binding: com.raltevo.android.vhbuildertools.r8.a,
    private val context: Context,
    private val bsViewHolder: BottomSheetPresenter,
    private val bagItem: BagItem2,
    private val callback: BagCallback
) : (EditOption, BagItem2) -> Unit {
    override fun invoke(editItemOption: EditOption, bagProduct: BagItem2) {
        // A binding of any other type makes this cast throw ClassCastException.
        val deliverySheetBinding = binding as DeliverySheetBinding
        // This runs before the bottom-sheet null check, so the container becomes visible even when
        // no dialog exists.
        deliverySheetBinding.optionsContainer.visibility = View.VISIBLE
        bsViewHolder.bottomSheet?.let { dialog ->
            when (editItemOption) {
                EditOption.Remove -> {
                    // Remove only reveals the clear-option view and starts no removal itself.
                    deliverySheetBinding.clearOptionView.visibility = View.VISIBLE
                }
                EditOption.Size -> {
                    deliverySheetBinding.optionsList.visibility = View.VISIBLE
                    with(deliverySheetBinding) {
                        optionTitle.text = context.getString(StringResources.change_size)
                    }
                    // An item with no size passes an empty string as the current selection.
                    val currentSelection = bagItem.size.orEmpty()
                    val delegate = callback as EditItemDelegate
                    val fragment = delegate.fragment
                    // The layout manager and adapter are set on the delegate's binding, while
                    // visibility and title are set on deliverySheetBinding.
                    delegate.binding.optionsList.layoutManager = LinearLayoutManager(fragment.context)
                    delegate.binding.optionsList.adapter = SizeColourAdapter(
                        bagItem.sizes,
                        currentSelection,
                        SizeSelectAction(fragment, bagItem, dialog)
                    )
                }
                EditOption.Colour -> {
                    deliverySheetBinding.optionsList.visibility = View.VISIBLE
                    with(deliverySheetBinding) {
                        optionTitle.text = context.getString(StringResources.change_colour)
                    }
                    val currentSelection = bagItem.colour.orEmpty()
                    val delegate = callback as EditItemDelegate
                    val fragment = delegate.fragment
                    // The cart entry is found by comparing its sku7 with the bag item's sku; any
                    // missing link in the chain yields null.
                    val productDetails = fragment.viewModel.cartBagObjects.value
                        ?.find { it.sku7 == bagItem.sku }
                        ?.productDetailsObject
                    // A variant matches only if both its size and its colour equal the bag item's;
                    // an item with a null colour is compared as an empty string.
                    val selectedVariant = productDetails?.variants
                        ?.find { it.size == bagItem.size && it.colour == currentSelection }
                    // Colours are only offered when the bag item's variant is found in the cart data.
                    if (productDetails != null && selectedVariant != null) {
                        // When either lookup fails, the list is still made visible and titled, but
                        // it gets no new adapter.
                        val colours = fragment.colourMapper.map(productDetails)
                        delegate.binding.optionsList.layoutManager = LinearLayoutManager(fragment.context)
                        delegate.binding.optionsList.adapter = SizeColourAdapter(
                            colours,
                            currentSelection,
                            ColourSelectedAction(fragment, bagItem, dialog)
                        )
                    }
                }
                EditOption.Quantity -> {
                    deliverySheetBinding.optionsList.visibility = View.VISIBLE
                    with(deliverySheetBinding) {
                        optionTitle.text = context.getString(StringResources.quantity)
                    }
                    val delegate = callback as EditItemDelegate
                    val fragment = delegate.fragment
                    // Offer at least five quantities, more if the bag already holds more.
                    val max = if (bagItem.quantity > 5) {
                        bagItem.quantity
                    } else {
                        5
                    }
                    // For example, a quantity of 3 offers 1 to 5, while a quantity of 8 offers 1
                    // to 8.
                    val quantityList = (1..max).toList()
                    delegate.binding.optionsList.layoutManager = LinearLayoutManager(fragment.context)
                    delegate.binding.optionsList.adapter = QuantityAdapter(
                        quantityList,
                        QuantitySelectAction(fragment, bagItem, dialog)
                    )
                }
                EditOption.ConfirmRemove -> {
                    // The sheet is closed before the loading flag is raised on the cart view
                    // model.
                    dialog.dismiss()
                    val fragment = (callback as EditItemDelegate).fragment
                    fragment.cartViewModel.loadingEvent.value = ResultWrapper(true)
                    // ResetFlagLambda, built from the fragment, is handed to removeItem as its
                    // callback.
                    fragment.cartViewModel.removeItem(bagItem, ResetFlagLambda(fragment))
                }
                EditOption.Confirm -> {
                    dialog.dismiss()
                    val fragment = (callback as EditItemDelegate).fragment
                    fragment.cartViewModel.loadingEvent.value = ResultWrapper(true)
                    // Confirm also goes through removeItem, but with ConfirmItemLambda carrying
                    // both the fragment and the bag item.
                    fragment.cartViewModel.removeItem(bagItem, ConfirmItemLambda(fragment, bagItem))
                    // The analytics event is logged only when Sku.from returns non-null, and it
                    // records the item's quantity at the time of this call.
                    Sku.from(bagItem.sku)?.let { sku ->
                        fragment.analyticsService.logEvent(
                            CartQuantityUpdate(sku, bagItem.quantity)
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
