/*
 * Passes the fileName of the config's paperless entry, rather than its url, to the document
 * service's loadDocument.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository

suspend fun loadPaperlessDocumentByFileName(
    repository: CreditDocumentRepository,
    config: DocumentUrlsConfig,
) = repository.documentService.loadDocument(
    config.paperless.fileName,
)
