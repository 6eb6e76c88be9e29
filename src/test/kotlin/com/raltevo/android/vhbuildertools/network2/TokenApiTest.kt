/*
 * Starts a backend server before each test and stops it after each one. In between, it drives
 * TokenApi, built by RetrofitFactory against the server's token endpoint, with client-credentials
 * requests. It checks that the right secret returns a token with an access token and a positive
 * lifetime, and that a wrong secret is answered with 401.
 */
package com.raltevo.android.vhbuildertools.network2

import backend.BackendServer
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.network3.RetrofitFactory
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.token.AnonymousUserAccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The app's token service, built as the app builds its services, against the stand-in backend. */
class TokenApiTest {
    private lateinit var server: BackendServer
    private lateinit var api: TokenApi

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which origin() then carries, so the endpoint
        // below can only be built after the start.
        server = BackendServer.start(0)
        val endpoint = RetrofitFactory.parseUrl(server.origin() + "/auth/realms/stub/protocol/openid-connect/token")
        api = RetrofitFactory.create(Moshi(Moshi.Builder()), s1(), endpoint, TokenApi::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun issuesAnAnonymousToken() {
        val response = api.requestToken("client_credentials", "openid", server.clientId(), server.clientSecret()).r()
        assertTrue(response.isSuccessful())
        val token = Gson().fromJson(response.b!!.h(), AnonymousUserAccessToken::class.java)
        assertFalse(token.accessToken.isNullOrEmpty())
        // The !! fails the test with a NullPointerException when the reply has no lifetime.
        assertTrue(token.expiresIn!! > 0)
    }

    @Test
    fun refusesAWrongSecret() {
        val response = api.requestToken("client_credentials", "openid", server.clientId(), "wrong").r()
        assertEquals(401, response.code())
    }
}
