package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository

class DocumentUrlsFetchLambda(
    private val creditDocumentRepository: CreditDocumentRepository,
) : suspend (DocumentUrlsConfig) -> Any? {
    /**
     * Only the html of creditChecksAndYourInformation is fetched; the other five entries are
     * unused here.
     */
    override suspend fun invoke(config: DocumentUrlsConfig): Any? {
        return creditDocumentRepository.creditDocumentsService.fetchDocument(config.creditChecksAndYourInformation.html)
    }
}
