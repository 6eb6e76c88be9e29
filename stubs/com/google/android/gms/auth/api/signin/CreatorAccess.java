package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a stand-in: the package-private constructors of the served play-services-auth 21.1.1 sign-in classes, for the
 * tree's copies of this library's creators (signin/GoogleSignInAccountCreator, GoogleSignInOptionsCreator,
 * SignInAccountCreator), which read the same fields from outside this package.
 */
public final class CreatorAccess {
    private CreatorAccess() {}

    public static GoogleSignInAccount googleSignInAccount(int versionCode, String id, String idToken, String email,
            String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
            List grantedScopes, String givenName, String familyName) {
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
                expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    public static GoogleSignInOptions googleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean requestEmail,
            boolean requestIdToken, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            ArrayList extensions, String logSessionId) {
        return new GoogleSignInOptions(versionCode, scopes, account, requestEmail, requestIdToken, forceCodeForRefreshToken,
                serverClientId, hostedDomain, extensions, logSessionId);
    }

    public static SignInAccount signInAccount(String email, GoogleSignInAccount account, String userId) {
        return new SignInAccount(email, account, userId);
    }
}
