/*
 * Holds the proxy Api descriptor, created once during class initialization from a
 * ProxyClientFactory and its own ClientKey; when Auth reads it, this setup runs.
 */
package com.raltevo.android.vhbuildertools.auth3;

import com.raltevo.android.vhbuildertools.api.Api;
import com.raltevo.android.vhbuildertools.api.ClientKey;
import com.raltevo.android.vhbuildertools.auth4.AuthUtils;

public final class ProxyAuth {
    public static final Api PROXY_API;
    static {
        final ClientKey clientKey = new ClientKey();
        final ProxyClientFactory proxyClientFactory = new ProxyClientFactory();
        PROXY_API = new Api("Auth.PROXY_API", proxyClientFactory, clientKey);
        new AuthUtils();
    }
}
