package com.raltevo.android.vhbuildertools.search

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

/**
 * [SearchTask] as a coroutine block, the form the callers that launch the search hand to a
 * coroutine launcher (the trailing [completion] is the decompiled lambda's continuation slot and
 * is always null): running the block sends the search, whose result reaches [callback].
 */
internal fun SearchTask(
    repository: SearchRepository,
    search: CatalogueSearchQuery,
    callback: ResponseCallback,
    hitsPerPage: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
): Function2<CoroutineScope, Continuation<Unit>, Any?> = SearchTaskBlock(repository, search, callback, hitsPerPage)

/** The block [SearchTask] returns. */
private class SearchTaskBlock(
    private val repository: SearchRepository,
    private val search: CatalogueSearchQuery,
    private val callback: ResponseCallback,
    private val hitsPerPage: Int?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        SearchTask(repository, search, callback, hitsPerPage)
        return Unit
    }
}
