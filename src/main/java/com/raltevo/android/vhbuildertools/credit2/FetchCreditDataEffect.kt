/*
 * Suspending CreditCheckViewModel extension that casts creditRepository to
 * CreditProcessRepository, throwing if it is another type. It returns fetchWithDocumentUrls given
 * a DocumentUrlLoaderE over that repository.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditProcessRepository
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderE

suspend fun CreditCheckViewModel.FetchCreditDataEffect(
) =
    with(creditRepository as CreditProcessRepository) {
        fetchWithDocumentUrls(
            DocumentUrlLoaderE(this)
        )
    }
