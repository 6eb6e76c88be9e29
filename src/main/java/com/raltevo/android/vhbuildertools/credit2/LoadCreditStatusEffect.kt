/*
 * Suspending CreditCheckViewModel extension that casts creditRepository to
 * CreditProcessRepository, throwing if it is another type. It returns fetchWithDocumentUrls run
 * with a DocumentUrlLoaderD bound to that repository.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditProcessRepository
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderD

suspend fun CreditCheckViewModel.LoadCreditStatusEffect(
) =
    with(creditRepository as CreditProcessRepository) {
        fetchWithDocumentUrls(
            DocumentUrlLoaderD(
                this
            )
        )
    }
