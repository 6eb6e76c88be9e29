/*
 * A suspend function object that takes a DocumentUrlsConfig and passes only the html of its
 * creditChecksAndYourInformation entry to the repository's document service, returning that call's
 * h2 result.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.pt.h2

class DocumentUrlsFetchLambda(
    private val creditDocumentRepository: CreditDocumentRepository,
) : suspend (DocumentUrlsConfig) -> h2 {
    override suspend fun invoke(config: DocumentUrlsConfig): h2 {
        return creditDocumentRepository.creditDocumentsService.fetchDocument(config.creditChecksAndYourInformation.html)
    }
}
