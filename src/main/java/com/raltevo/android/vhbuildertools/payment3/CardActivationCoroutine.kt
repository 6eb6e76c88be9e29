/*
 * Simulates card activation by reporting success through the callback straight away, with no
 * network call. It builds a PaymentOption that copies the request's card fields and fills the
 * remaining fields with fixed values.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cards.AddEditCardRequest
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.activateCard(callback: ResponseCallback, request: AddEditCardRequest) {
    // The result always shows the card as Active, with activateIndicator true and status SUCCESS.
    // cardDescription and customerFirstName are left null.
    callback.onSuccess(
        PaymentOption(
            bin = request.bin,
            panSuffix = request.panSuffix,
            cardToken = "token",
            expiryDate = request.expiryDate,
            cardType = request.cardType,
            cardDescription = null,
            cardStatus = "Active",
            billingAddress = request.billingAddress,
            accountNumber = "A1234567",
            defaultCardIndicator = request.defaultCardIndicator,
            instrumentToken = request.instrumentToken,
            activateIndicator = true,
            customerFirstName = null,
            3,
            status = "SUCCESS",
            message = "Success"
        )
    )
}
