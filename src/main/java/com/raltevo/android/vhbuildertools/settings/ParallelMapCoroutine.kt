package com.raltevo.android.vhbuildertools.settings

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Runs [f] for every element concurrently and returns the results in the original order. */
suspend fun <T, R> Iterable<T>.parallelMap(
    f: suspend (T) -> R
): List<R> = coroutineScope {
    val deferreds = map { item ->
        async { f(item) }
    }
    // Results keep input order, and empty input gives an empty list. The first failure cancels the
    // other calls and is rethrown.
    deferreds.awaitAll()
}
