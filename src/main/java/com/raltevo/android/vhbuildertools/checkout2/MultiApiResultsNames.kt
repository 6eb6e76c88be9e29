package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.address6.AddressRepositoryFactory
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.basketResponse
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0

/*
 * The names the delivery page's multi-load handler (MultiApiResultsHandler) calls, joined to the members
 * that hold them.
 */

/** The first loads' results by step ([com.raltevo.android.vhbuildertools.h20.ApiResultViewModel.resultMap]). */
val DeliveryCheckoutViewModel.apiResults: LinkedHashMap<Int, MultipleApiResult>
    get() = resultMap

/** The page's loading state ([DeliveryCheckoutViewModel.loadingState]). */
val DeliveryCheckoutViewModel.isLoading: f0<ResultWrapper<Boolean?>?>
    get() = loadingState

/** The bag's lines as kept before the bag was fetched again ([DeliveryCheckoutViewModel.shippingOptionsList]). */
val DeliveryCheckoutViewModel.shippingOptions: ArrayList<*>?
    get() = shippingOptionsList

/** The bag as last loaded ([CheckoutCartService.checkoutCartData]). */
val CheckoutCartService.addressLookupResponse: f0<AddressLookupResponse?>
    get() = basketResponse

/** The shared address book ([AddressRepositoryFactory.getInstance]). */
fun AddressRepositoryFactory.create(): AddressBook = getInstance()

/**
 * Loads [book] again from the address service ([AddressBook.fetchAddresses], forced); the book keeps the
 * answer itself, so nobody waits on it here.
 */
fun AddressBook.Companion.refresh(book: AddressBook) = book.fetchAddresses(object : ResponseCallback {
    override fun onSuccess(response: Any) {}
    override fun onError(code: Int, message: String) {}
}, true)
