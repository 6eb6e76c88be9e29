/*
 * Implements the callback that turns a credit check response into a route for the credit
 * application complete destination. The route is the destination's base route, a slash and the
 * URL-encoded serialized response, and it is passed, wrapped by v40.h.b, to navigator.a together
 * with false and uo.c.p0.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.net.Uri
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationCompleteDestination
import com.raltevo.android.vhbuildertools.navtype.creditCheckResponseNavType
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

internal class CreditCheckResponseNavigationCallback(
    private val navigator: com.raltevo.android.vhbuildertools.uo.d,
) : (CreditCheckResponse) -> Unit {

    override fun invoke(creditCheckResponse: CreditCheckResponse) {
        val navType = creditCheckResponseNavType
        // The route argument is URL-encoded; a null argument uses the encoded null marker
        val encodedResponse = if (creditCheckResponse == null) {
            "%02null%03"
        } else {
            // Encoding keeps the serialized text inside one route segment; for example, serialized
            // text {"a":1} becomes %7B%22a%22%3A1%7D, so quotes, braces, colons and slashes cannot
            // split the path.
            Uri.encode(navType.serializer.c(creditCheckResponse))
        }
        navigator.a(
            com.raltevo.android.vhbuildertools.v40.h.b(
                CreditApplicationCompleteDestination.baseRoute + "/" + encodedResponse
            ),
            false,
            com.raltevo.android.vhbuildertools.uo.c.p0,
        )
    }
}
