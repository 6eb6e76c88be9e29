/*
 * Client factory that turns generic connection arguments into a CredentialsClient. It passes every
 * argument through unchanged except the options, which it narrows to CredentialsOptions.
 */
package com.raltevo.android.vhbuildertools.auth3;

import android.content.Context;
import android.os.Looper;

import com.raltevo.android.vhbuildertools.api.Client;
import com.raltevo.android.vhbuildertools.api.ClientBuilder;
import com.raltevo.android.vhbuildertools.api.ClientOptions;
import com.raltevo.android.vhbuildertools.api.ConnectionCallbacks;
import com.raltevo.android.vhbuildertools.api.ConnectionFailedListener;
import com.raltevo.android.vhbuildertools.credentials.CredentialsClient;
import com.raltevo.android.vhbuildertools.protocol.ClientSettings;

/**
 * Responsible for instantiating a credentials client.
 *
 */
public final class CredentialsClientFactory extends ClientBuilder {

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ClientOptions options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // Options must be a CredentialsOptions; any other ClientOptions type, such as
        // GoogleSignInOptions, throws ClassCastException here, so pair this factory only with an
        // Api whose options are credentials options. A null value passes the cast and reaches the
        // client as null.
        CredentialsOptions credentialsOptions = (CredentialsOptions) options;
        return new CredentialsClient(context, looper, clientSettings, credentialsOptions, callbacks, failedListener);
    }
}
