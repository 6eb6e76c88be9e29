/*
 * Loads a document through the repository's document service from the URL of the config's
 * explanation entry.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository

suspend fun loadExplanationDocument(
    repository: CreditDocumentRepository,
    config: DocumentUrlsConfig,
) = repository.documentService.loadDocument(
    config.explanation.url,
)
