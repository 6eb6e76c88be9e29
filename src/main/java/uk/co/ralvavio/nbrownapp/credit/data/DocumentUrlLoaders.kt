package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.pt.h2
import kotlin.coroutines.Continuation

/*
 * The credit documents' loads through [CreditDocumentRepository.fetchWithDocumentUrls]: each reads
 * one address from the `credit_document_urls` remote config and fetches it with the repository's
 * [CreditDocumentRepository.creditDocumentsService]. The documents come in the config's order
 * (explanation, credit checks and your information, how we make credit decisions, paperless), each
 * as a snippet and its full html (the credit checks' html: the first commit's [DocumentUrlsFetchLambda]); the explanation's html comes from the credit service instead
 * (CreditDataRequest). The second argument is the compiled lambda's continuation slot: callers pass
 * null and it is not used.
 */

/** Base of the loaders: fetches the address [select] picks from the config. */
abstract class DocumentUrlLoader(
    private val repository: CreditDocumentRepository,
    private val select: (DocumentUrlsConfig) -> String,
) : suspend (DocumentUrlsConfig) -> h2 {
    override suspend fun invoke(config: DocumentUrlsConfig): h2 =
        repository.creditDocumentsService.fetchDocument(select(config))
}

/** The explanation's snippet (section 0). */
class DocumentUrlLoaderC(repository: CreditDocumentRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    DocumentUrlLoader(repository, { it.explanation.snippet })

/** The credit checks and your information snippet (section 2). */
class DocumentUrlLoaderB(repository: CreditDocumentRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    DocumentUrlLoader(repository, { it.creditChecksAndYourInformation.snippet })

/** The how we make credit decisions snippet (section 4). */
class DocumentUrlLoaderE(repository: CreditDocumentRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    DocumentUrlLoader(repository, { it.howWeMakeCreditDecisions.snippet })

/** The how we make credit decisions html (section 5). */
class DocumentUrlLoaderD(repository: CreditDocumentRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    DocumentUrlLoader(repository, { it.howWeMakeCreditDecisions.html })

/** The paperless snippet (section 6). */
class DocumentUrlLoaderG(repository: CreditDocumentRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    DocumentUrlLoader(repository, { it.paperless.snippet })

/** The paperless html (section 7). */
class DocumentUrlLoaderF(repository: CreditDocumentRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    DocumentUrlLoader(repository, { it.paperless.html })

/** Section 6 as the step's later loads name it: [DocumentUrlLoaderG]. */
typealias DocumentUrlRefreshLoader = DocumentUrlLoaderG

/** Section 7 as the step's first load names it: [DocumentUrlLoaderF]. */
typealias DocumentUrlInitialLoader = DocumentUrlLoaderF
