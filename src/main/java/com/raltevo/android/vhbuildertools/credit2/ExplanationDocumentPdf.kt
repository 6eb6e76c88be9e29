package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.credit.toW1
import com.raltevo.android.vhbuildertools.network3.Result2
import java.io.InputStream
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetExplanationDocumentRequest

/**
 * Downloads "An Explanation of a Credit Account" as a PDF stream for this build's trading title.
 * Like the step's other loads it casts to [CreditDocumentRepository], so any other implementation
 * throws ClassCastException.
 */
suspend fun CreditRepository.getExplanationDocumentAsPdf(): Result2<InputStream> =
    (this as CreditDocumentRepository).let { repository ->
        repository.requestStream {
            repository.creditService
                .getExplanationDocumentAsPdf(GetExplanationDocumentRequest(tradingTitle = FeatureFlags.getTradingTitleId()))
                .toW1()
        }
    }
