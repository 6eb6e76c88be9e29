/*
 * Loads a document through the repository's document service, passing the URL of the config's
 * creditChecksAndYourInformation entry.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository

suspend fun loadCreditChecksAndYourInformationDocument(
    repository: CreditDocumentRepository,
    config: DocumentUrlsConfig,
) = repository.documentService.loadDocument(
    config.creditChecksAndYourInformation.url,
)
