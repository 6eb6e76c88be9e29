/*
 * Bridges a callback-style TokenClient into a suspended coroutine: each instance holds one client
 * and the continuation waiting on it, and when a token response arrives it first closes the client
 * and then resumes the coroutine with that response as its result.
 */
package com.raltevo.android.vhbuildertools.auth2;

import com.raltevo.android.vhbuildertools.token.TokenCallback;
import com.raltevo.android.vhbuildertools.token.TokenClient;
import com.raltevo.android.vhbuildertools.token.TokenResponse;

import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements TokenCallback {
    public final TokenClient handle;
    public final Continuation continuation;

    public ContinuationCallback(TokenClient tokenClient, Continuation<? super TokenResponse> continuation) {
        this.handle = tokenClient;
        this.continuation = continuation;
    }

    @Override
    public final void onTokenResponse(TokenResponse tokenResponse) {
        this.handle.close();
        this.continuation.resumeWith(tokenResponse);
    }
}
