package com.raltevo.android.vhbuildertools.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.visibility.AddressChange
import com.raltevo.android.vhbuildertools.viewbinding.BagFragmentBinding

/*
 * The bag list's observers' names for the page's views, the bag's lines and the list's rows.
 */

/** The bag list ([BagFragmentBinding.bagItemsList]). */
val BagFragmentBinding.bagRecycler: RecyclerView
    get() = bagItemsList

/** The bag list ([BagFragmentBinding.bagItemsList]), also under the name of the list's error handler. */
val BagFragmentBinding.bagRecyclerView: RecyclerView
    get() = bagItemsList

/** The page's content that dims while no line is in stock: the bag list ([BagFragmentBinding.bagItemsList]). */
val BagFragmentBinding.contentLayout: RecyclerView
    get() = bagItemsList

/** The bag as last loaded ([CheckoutCartService.checkoutCartData]). */
val CheckoutCartService.cartResponse: LiveData<AddressLookupResponse?>
    get() = checkoutCartData

/** The customer's saved addresses as a checkout start last looked them up ([AddressLookupStep]). */
class AddressBookLookup(val addresses: List<AddressChange>)

private val lastAddressLookup = MutableLiveData<AddressBookLookup>()

/** The address book as the checkout start last looked it up; checkout opens only once it holds addresses. */
val CheckoutCartService.addressLookup: LiveData<AddressBookLookup>
    get() = lastAddressLookup

/**
 * The checkout start's address lookup: loads the signed-in customer's address book afresh
 * ([AddressBook.fetchAddresses]), keeps it as [addressLookup] (empty when the load fails), then
 * hands [result] on to [next].
 */
class AddressLookupStep(private val cart: CheckoutCartService, private val next: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        cart.addressRepository.fetchAddresses(object : ResponseCallback {
            override fun onSuccess(response: Any) {
                lastAddressLookup.value = AddressBookLookup((response as List<*>).filterIsInstance<AddressChange>())
                next(result)
            }

            override fun onError(code: Int, message: String) {
                lastAddressLookup.value = AddressBookLookup(emptyList())
                next(result)
            }
        }, true)
    }
}

/** The cart line is a free gift ([ApiCartEntry.isFreeGift]). */
val ApiCartEntry.isFreeGift: Boolean
    get() = isFreeGift()

/** The bag line a product row shows ([BagPageObject.product]); null for the other rows. */
fun BagPageObject.product(): BagItem2? = product

/** An info (3) or warning (7) row of the bag list showing [text]. */
fun BagPageObject(itemType: Int, text: String?): BagPageObject = BagPageObject(itemType, infoBoxMsg = text)

/**
 * The promo row (type 2): [promoCodeEntered] and [promoCodeClaimed] are the code typed and the
 * code applied, [description] the applied promo's description.
 */
fun BagPageObject(
    itemType: Int,
    product: BagItem2?,
    promoCodeEntered: String?,
    promoCodeClaimed: String?,
    description: String?
): BagPageObject = BagPageObject(itemType, product, promoCodeEntered, promoCodeClaimed, promoCodeDesc = description)

/**
 * Watches the new bag list's rows: when rows are put in at the top (the info and warning rows)
 * the list scrolls back to the top so they are seen.
 */
class BagAdapterObserver(private val fragment: BagFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0 && fragment.isAdded) {
            fragment.binding.bagItemsList.scrollToPosition(0)
        }
    }
}

/** The cart entry's option SKU: its product number followed by its option number ([ApiResultUtilsCompanion.formatSku]). */
fun ApiResultUtilsCompanion.productNumber(item: ApiCartEntry): String = formatSku(item)

private val bagUpdating = MutableLiveData<Boolean>()

/**
 * A bag update that changes the free gift is running. Nothing in the tree sets it yet; while it
 * is unset a free gift in the list does not make the page reload the bag.
 */
val CheckoutCartService.isUpdating: MutableLiveData<Boolean>
    get() = bagUpdating
