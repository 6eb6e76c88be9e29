package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.CreditDocumentsService

/*
 * The names the per-document loads (Load*Document*.kt) read, joined to the repository's document service and the
 * `credit_document_urls` config entries (see DocumentUrlLoaders.kt, which fetch the same addresses).
 */

/** The repository's service that fetches a credit document by its address. */
val CreditDocumentRepository.documentService: CreditDocumentsService
    get() = creditDocumentsService

/** Fetches the document at [url] (the service's GET of that address). */
suspend fun CreditDocumentsService.loadDocument(url: String) = fetchDocument(url)

/**
 * The entry's first address, the snippet's. GUESSED join: the loads name an entry's two addresses `url` and
 * `fileName`, the config `snippet` and `html`; taken in the same order (the explanation, whose html the credit
 * service gives, is loaded only by `url`).
 */
val DocumentUrlsConfig.DocumentUrls.url: String
    get() = snippet

/** The entry's second address, the full html's. GUESSED join, see [url]. */
val DocumentUrlsConfig.DocumentUrls.fileName: String
    get() = html
