/*
 * Builds the step-two credit result route from the customer's name, address and credit check
 * response, then navigates to it. The name goes through StringNavType.serializeValue. The address
 * and response are serialized to route strings and then Uri-encoded, so characters such as "/"
 * inside them cannot split the path.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.net.Uri
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditCheckStepTwoDestination
import com.raltevo.android.vhbuildertools.mw.AddressNavType
import com.raltevo.android.vhbuildertools.mw.CreditCheckResponseNavType
import com.raltevo.android.vhbuildertools.to.StringNavType
import com.raltevo.android.vhbuildertools.uo.NavigationOptions
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

class NavigateToCreditResult(
    private val navigator: Navigator,
) : (String, Address, CreditCheckResponse) -> Unit {

    override fun invoke(
        customerName: String,
        customerAddress: Address,
        creditCheckResponse: CreditCheckResponse,
    ) {
        // Unlike the other two values, the name gets no extra Uri.encode here; whatever escaping
        // serializeValue applies is all it receives.
        val encodedCustomerName = StringNavType.serializeValue("customerName", customerName)
        val encodedCustomerAddress = Uri.encode(AddressNavType.serializer.toRouteString(customerAddress))
        val encodedCreditCheckResponse = Uri.encode(
            CreditCheckResponseNavType.serializer.toRouteString(creditCheckResponse)
        )

        // The result has the shape ROUTE/name/address/response, with exactly three slash-separated
        // values after the route in that fixed order.
        val creditCheckResultDestination = buildString {
            append(CreditCheckStepTwoDestination.ROUTE)
            append("/")
            append(encodedCustomerName)
            append("/")
            append(encodedCustomerAddress)
            append("/")
            append(encodedCreditCheckResponse)
        }

        navigator.navigate(
            ProductScreenUtils.toDirection(creditCheckResultDestination),
            false,
            NavigationOptions,
        )
    }
}
