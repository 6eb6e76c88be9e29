package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.cart.ValueWrapper
import com.raltevo.android.vhbuildertools.productrepository.LoginRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The web view's token request as a coroutine block ([fetchToken]); the trailing continuation is
 * the compiler's slot and is unused.
 */
internal class TokenRequestCoroutine(
    private val loginRepository: LoginRepository,
    private val tokenRequestBody: RequestBody,
    private val url: String,
    private val processUrl: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> ValueWrapper {
    override suspend fun invoke(scope: CoroutineScope): ValueWrapper =
        fetchToken(loginRepository, tokenRequestBody, url, processUrl)
}
