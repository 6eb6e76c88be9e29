/*
 * Client factory for the sign-in Api in Auth. It narrows the supplied options to
 * GoogleSignInOptions and builds a SignInClient, forwarding the other connection arguments as
 * given.
 */
package com.raltevo.android.vhbuildertools.auth3;

import android.content.Context;
import android.os.Looper;

import com.raltevo.android.vhbuildertools.api.Client;
import com.raltevo.android.vhbuildertools.api.ClientBuilder;
import com.raltevo.android.vhbuildertools.api.ClientOptions;
import com.raltevo.android.vhbuildertools.api.ConnectionCallbacks;
import com.raltevo.android.vhbuildertools.api.ConnectionFailedListener;
import com.raltevo.android.vhbuildertools.protocol.ClientSettings;
import com.raltevo.android.vhbuildertools.signin.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClientFactory extends ClientBuilder {

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ClientOptions options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // A value that is not a GoogleSignInOptions throws ClassCastException here; a null value
        // passes the cast and reaches SignInClient as null.
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
        return new SignInClient(context, looper, clientSettings, signInOptions, callbacks, failedListener);
    }
}
