package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.productrepository.LoginRepository
import okhttp3.RequestBody

/**
 * Coroutine to fetch a token asynchronously.
 *
 * @param loginRepository The repository used to make the login request.
 * @param tokenRequestBody The body of the token request.
 * @param url The URL for the request.
 * @param processUrl The process URL for the request.
 * @return The result of the token request.
 */
internal suspend fun fetchToken(
    loginRepository: LoginRepository,
    tokenRequestBody: RequestBody,
    url: String,
    processUrl: String,
) = loginRepository.requestToken(url, processUrl, tokenRequestBody)
