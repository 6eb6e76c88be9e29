/*
 * Holds the token storage, the token HTTP service and an optional endpoint configuration for
 * anonymous access, and reads back a previously stored token. FetchAnonymousTokenSuspend uses the
 * service and configuration from here to request a new token.
 */
package com.raltevo.android.vhbuildertools.auth

import com.raltevo.android.vhbuildertools.rp.JsonConfig
import com.raltevo.android.vhbuildertools.rp.JsonMapper
import com.raltevo.android.vhbuildertools.rv.TokenStorage
import java.io.IOException
import uk.co.ralvavio.nbrownapp.core.network.anonymoustoken.AnonymousUserAccessToken
import uk.co.ralvavio.nbrownapp.core.network.objects.TokenEndpointConfig

public class AnonymousTokenRepository(
    val sharedPrefService: TokenStorage,
    val anonymousUserTokenService: TokenService,
    val endpointConfig: TokenEndpointConfig.TokenEndpointModel?
) : AnonymousUserTokenRepo {

    override fun loadStoredToken(): AnonymousUserAccessToken? {
        return try {
            // The token is kept as a JSON string under "anonymousAccessToken". A missing entry
            // gives null, and so does JSON that fails to parse, because the IOException is caught
            // below.
            sharedPrefService.getString("anonymousAccessToken")?.let {
                JsonMapper(JsonConfig())
                    .adapter(AnonymousUserAccessToken::class.java).fromJson(it)
            }
        } catch (e: IOException) {
            null
        }
    }

    companion object
}
