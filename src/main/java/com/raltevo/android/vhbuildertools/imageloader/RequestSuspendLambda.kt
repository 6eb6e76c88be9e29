package com.raltevo.android.vhbuildertools.imageloader

import kotlinx.coroutines.CoroutineScope

class RequestSuspendLambda(
    private val handler: RequestHandler,
    private val request: com.raltevo.android.vhbuildertools.y9.j,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is ignored; each call runs execute with the same request and the argument 1.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.execute(request, 1)
    }
}
