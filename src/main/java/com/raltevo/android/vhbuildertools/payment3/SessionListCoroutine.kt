/*
 * listSessions copies the cache's entry values into a new ArrayList, keeping insertion order, and
 * reports that list as success. Later changes to the cache do not alter it, and an empty cache
 * gives an empty list.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.listSessions(callback: ResponseCallback) {
    val sessions = ArrayList(SessionCache.getInstance().entries.values)
    callback.onSuccess(sessions)
}

/** [listSessions] as the coroutine block the mock environment's saved-card list launches. */
class SessionListCoroutine(private val callback: ResponseCallback, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) = p1.listSessions(callback) }
