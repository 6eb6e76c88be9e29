/*
 * Gathers sign-in settings in public mutable fields and builds a GoogleSignInOptions from them.
 * The copy constructor starts from existing options and copies options.q0 into a new HashSet, so
 * duplicate scopes collapse. build() then adjusts that set in place before creating the result,
 * which means a later call starts from the adjusted set.
 */
package com.raltevo.android.vhbuildertools.signin;

import android.accounts.Account;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Builds {@link GoogleSignInOptions}.
 */
public final class SignInOptionsBuilder {
    /**
     * As a HashSet, adding the same scope twice keeps one entry, and the list built from it
     * follows the set's iteration order, not insertion order.
     */
    public HashSet scopes = new HashSet();
    public boolean requestIdToken;
    public boolean forceCodeForRefreshToken;
    public boolean requestEmail;
    public Account account;
    public String serverClientId;
    public HashMap extensions = new HashMap();
    public String sessionId;
    public String hostedDomain;

    public SignInOptionsBuilder() {
    }

    public SignInOptionsBuilder(@NonNull GoogleSignInOptions options) {
        Preconditions.checkNotNull(options);
        this.scopes = new HashSet(options.q0);
        this.requestIdToken = options.t0;
        this.forceCodeForRefreshToken = options.u0;
        this.requestEmail = options.s0;
        this.serverClientId = options.v0;
        this.account = options.r0;
        this.hostedDomain = options.w0;
        this.extensions = GoogleSignInOptions.m0(options.x0);
        this.sessionId = options.y0;
    }

    public final GoogleSignInOptions build() {
        // C0 is removed only when D0 is also in the set; a set holding only C0 is left unchanged.
        if (this.scopes.contains(GoogleSignInOptions.D0)) {
            Scope scope = GoogleSignInOptions.C0;
            if (this.scopes.contains(scope)) {
                this.scopes.remove(scope);
            }
        }
        // B0 is added when email is requested and either no account is set or the set already
        // holds a scope. With an account set and no scopes, nothing is added.
        if (this.requestEmail && (this.account == null || !this.scopes.isEmpty())) {
            this.scopes.add(GoogleSignInOptions.B0);
        }
        // The scopes are copied into a new ArrayList, so later edits to this builder's set do not
        // change that list.
        return new GoogleSignInOptions(3,
                new ArrayList(this.scopes),
                this.account,
                this.requestEmail,
                this.requestIdToken,
                this.forceCodeForRefreshToken,
                this.serverClientId,
                this.hostedDomain,
                this.extensions,
                this.sessionId,
                null
        );
    }
}
