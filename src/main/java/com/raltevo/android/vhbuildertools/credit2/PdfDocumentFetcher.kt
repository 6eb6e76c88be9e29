/*
 * Wraps the repository's PDF document request as a suspend callable, so it must run in a
 * coroutine.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditRepository

class PdfDocumentFetcher(private val creditRepository: CreditRepository) {
    suspend operator fun invoke() = creditRepository.getExplanationDocumentAsPdf()
}
