/*
 * Wraps an address find call on the searcher's service as a deferred Function0, run only when
 * invoked.
 */
package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.injection.StringResources
import uk.co.ralvavio.nbrownapp.MainApplication

class FindAddressLambda(
    private val searcher: AddressSearcher,
    private val text: String,
    private val container: String
) : Function0<Any?> {

    /**
     * Passes the query text, container, the key from ComposeHelpers.getLoqateKey, false, the
     * loqate_country string resource twice, 7 and "en".
     */
    override fun invoke(): Any? {
        return AddressSearcher.getService(searcher).find(
            text,
            container,
            ComposeHelpers.getLoqateKey(),
            false,
            MainApplication.getAppContext().getString(StringResources.loqate_country),
            MainApplication.getAppContext().getString(StringResources.loqate_country),
            7,
            "en"
        )
    }
}
