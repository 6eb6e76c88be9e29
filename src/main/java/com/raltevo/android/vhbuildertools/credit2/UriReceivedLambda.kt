/*
 * Handles a received uri by passing a SendItemUriEffect for the stored item and that uri to c.q,
 * together with the value oa.w.K returns for the view model.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.net.Uri

class UriReceivedLambda(
    private val viewModel: com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel,
    private val item: com.raltevo.android.vhbuildertools.credit2.ResultListItem
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        com.raltevo.android.vhbuildertools.v7.c.q(
            com.raltevo.android.vhbuildertools.oa.w.K(viewModel),
            null,
            null,
            SendItemUriEffect(viewModel, item, uri),
            3
        )
    }
}
