package com.raltevo.android.vhbuildertools.auth

import uk.co.ralvavio.nbrownapp.core.network.anonymoustoken.AnonymousUserAccessToken

/** Where the anonymous-user token is kept between requests ([AnonymousTokenRepository]). */
interface AnonymousUserTokenRepo {
    /** The stored anonymous-user token, or null when there is none (or it cannot be read). */
    fun loadStoredToken(): AnonymousUserAccessToken?
}
