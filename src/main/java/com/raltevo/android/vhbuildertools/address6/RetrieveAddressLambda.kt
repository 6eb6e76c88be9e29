/*
 * Wraps a retrieve call for one address id on the searcher's service as a deferred Function0.
 */
package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers

class RetrieveAddressLambda(
    private val searcher: AddressSearcher,
    private val id: String
) : Function0<Any?> {

    override fun invoke(): Any? =
        AddressSearcher.getService(searcher).retrieve(id, ComposeHelpers.getLoqateKey())

}
