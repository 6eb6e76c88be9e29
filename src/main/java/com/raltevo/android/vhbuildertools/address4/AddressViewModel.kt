/*
 * Holds shared state for loading and choosing addresses. It keeps the AddressBook and
 * CheckoutCartService instances from their getInstance calls, plus six ResultWrapper holders that
 * the load and save callbacks fill with the list, the selected id, the loading flag and errors.
 * The constructor's state argument is ignored.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.g6.y0

class AddressViewModel(
    @Suppress("UNUSED_PARAMETER") state: y0
) : n1() {

    val addressService: AddressBook = AddressBook.getInstance()
    val shippingService: CheckoutCartService = CheckoutCartService.getInstance()

    val addressesData = f0<ResultWrapper<*>>()
    val selectedAddressIdData = f0<ResultWrapper<*>>()
    val loadingData = f0<ResultWrapper<*>>()
    val errorData = f0<ResultWrapper<*>>()
    val addressErrorData = f0<ResultWrapper<*>>()
    val shippingErrorData = f0<ResultWrapper<*>>()
}
