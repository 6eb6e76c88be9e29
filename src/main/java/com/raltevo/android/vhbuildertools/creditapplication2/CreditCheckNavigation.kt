/*
 * Builds a navigation route to the step-three credit application destination from the customer
 * name, address, credit check response and keep-it-simple flag, then hands that route to the
 * navigator. The address and the response are serialized by their nav types' serializers, and
 * Uri.encode then escapes the result so that characters such as "/" cannot split a value into
 * extra path segments.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import android.net.Uri
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationStepThreeDestination
import com.raltevo.android.vhbuildertools.mw.addressNavType
import com.raltevo.android.vhbuildertools.mw.creditCheckResponseNavType
import com.raltevo.android.vhbuildertools.uo.d
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

internal class CreditCheckNavigation(
    private val navigator: d
) : Function4<String, Address, CreditCheckResponse, Boolean, Unit> {
    override fun invoke(
        customerName: String,
        customerAddress: Address,
        creditCheckResponse: CreditCheckResponse,
        keepItSimple: Boolean
    ) {
        val encodedName = com.raltevo.android.vhbuildertools.to.c.h("customerName", customerName)
        val encodedAddress = Uri.encode(
            (addressNavType.serializer as com.raltevo.android.vhbuildertools.so.a).c(customerAddress)
        )
        val encodedResponse = Uri.encode(
            (creditCheckResponseNavType.serializer as com.raltevo.android.vhbuildertools.so.a).c(creditCheckResponse)
        )
        val isKeepItSimple = keepItSimple.toString()
        // Segments always come in the order name, address, response, flag, so a true flag gives a
        // route ending in "/true".
        val route = "${CreditApplicationStepThreeDestination.routeName}/$encodedName/$encodedAddress/$encodedResponse/$isKeepItSimple"
        navigator.a(
            com.raltevo.android.vhbuildertools.v40.h.b(route),
            false,
            com.raltevo.android.vhbuildertools.uo.c.p0
        )
    }
}
