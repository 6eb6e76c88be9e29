package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import com.raltevo.android.vhbuildertools.addressdetails.AddressWithDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [SaveShippingAddressLambda] as the coroutine block the address row's click launches (its
 * compiled form takes a trailing continuation, always null at the call site).
 */
fun SaveShippingAddressLambda(
    viewModel: AddressViewModel,
    request: ShippingAddressRequest,
    addressId: String,
    address: AddressWithDetails,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    SaveShippingAddressLambda(viewModel, request, addressId, address)
}
