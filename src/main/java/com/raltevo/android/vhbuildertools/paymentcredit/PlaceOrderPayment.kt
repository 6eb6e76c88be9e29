/*
 * Serializable holder for placing an order that groups card, credit and digital payment requests
 * and responses, all nullable and null by default. Only the two card fields and
 * digitalAuthResponse are var, so they can be filled in after construction.
 */
package com.raltevo.android.vhbuildertools.paymentcredit

import com.raltevo.android.vhbuildertools.az.ApiRequest
import com.raltevo.android.vhbuildertools.az.ApiResponse
import com.raltevo.android.vhbuildertools.yy.PayViaCreditRequest
import com.raltevo.android.vhbuildertools.zy.DigitalAuthResponse
import com.raltevo.android.vhbuildertools.zy.PaymentMethod
import java.io.Serializable

data class PlaceOrderPayment(
    var cardAuthRequest: ApiRequest? = null,
    var cardAuthResponse: ApiResponse? = null,
    val payViaCreditRequest: PayViaCreditRequest? = null,
    val creditDisplayBrandName: String? = null,
    val digitalAuthRequest: PaymentMethod? = null,
    var digitalAuthResponse: DigitalAuthResponse? = null,
) : Serializable
