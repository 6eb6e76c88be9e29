/*
 * Client factory for PROXY_API that builds an AuthClient, narrowing the options to ProxyOptions.
 */
package com.raltevo.android.vhbuildertools.auth3;

import android.content.Context;
import android.os.Looper;

import com.raltevo.android.vhbuildertools.api.Client;
import com.raltevo.android.vhbuildertools.api.ClientBuilder;
import com.raltevo.android.vhbuildertools.api.ClientOptions;
import com.raltevo.android.vhbuildertools.listeners.ConnectionHandler;
import com.raltevo.android.vhbuildertools.listeners.FailureHandler;
import com.raltevo.android.vhbuildertools.protocol.ClientSettings;
import com.raltevo.android.vhbuildertools.auth4.AuthClient;

public final class ProxyClientFactory extends ClientBuilder {
    /**
     * Overrides the handler-based builder method, which takes ConnectionHandler and FailureHandler
     * rather than the callback and listener types used by the other factories.
     */
    @Override
    public final Client buildClientWithHandlers(Context context, Looper looper, ClientSettings clientSettings,
            ClientOptions options, ConnectionHandler connectionHandler, FailureHandler failureHandler) {
        // Any options type other than ProxyOptions throws ClassCastException.
        ProxyOptions proxyOptions = (ProxyOptions) options;
        return new AuthClient(context, looper, clientSettings, proxyOptions, connectionHandler, failureHandler);
    }
}
