/*
 * Builds the sign-in Api descriptor once, when the class initializes, pairing its name with a
 * GoogleSignInClientFactory and a fresh ClientKey, and exposes it as GOOGLE_SIGN_IN_API. The
 * static block reads ProxyAuth.PROXY_API, so ProxyAuth's own initializer runs first.
 */
package com.raltevo.android.vhbuildertools.auth3;

import com.raltevo.android.vhbuildertools.api.Api;
import com.raltevo.android.vhbuildertools.api.ClientKey;
import com.raltevo.android.vhbuildertools.credentials.CredentialsApiImpl;
import com.raltevo.android.vhbuildertools.signin.SignInApiImpl;

/** Entry point for Google Identity APIs. */
public final class Auth {

    public static final Api GOOGLE_SIGN_IN_API;
    static {
        ClientKey credentialsKey = new ClientKey();
        ClientKey signInKey = new ClientKey();
        Api proxyApi = ProxyAuth.PROXY_API;
        Api credentialsApi = new Api("Auth.CREDENTIALS_API", new CredentialsClientFactory(), credentialsKey);
        GOOGLE_SIGN_IN_API =
                new Api("Auth.GOOGLE_SIGN_IN_API", new GoogleSignInClientFactory(), signInKey);
        new CredentialsApiImpl();
        new SignInApiImpl();
    }

    private Auth() {}
}
