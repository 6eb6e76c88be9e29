/*
 * Suspending function object that ignores its scope and returns whatever execute gives for the
 * held request on the held ImageLoader, with 1 as the second argument.
 */
package com.raltevo.android.vhbuildertools.imageloader

import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope

class RequestSuspendLambda(
    private val handler: ImageLoader,
    private val request: coil.request.ImageRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.execute(request, 1)
    }
}
