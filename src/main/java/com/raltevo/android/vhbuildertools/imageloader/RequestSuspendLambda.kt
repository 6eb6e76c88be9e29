package com.raltevo.android.vhbuildertools.imageloader

import com.raltevo.android.vhbuildertools.compose2.l0

class RequestSuspendLambda(
    private val handler: RequestHandler,
    private val request: com.raltevo.android.vhbuildertools.y9.j,
) : suspend (l0) -> Any? {
    /**
     * The scope is ignored; each call runs execute with the same request and the argument 1.
     */
    override suspend fun invoke(scope: l0): Any? {
        return handler.execute(request, 1)
    }
}
