/*
 * Holds three reflected Method handles, for setting and reading ALPN protocols and for reading the
 * selected protocol. EMPTY is a shared SocketMethodsCompanion built with null.
 */
package com.raltevo.android.vhbuildertools.tls;

import java.lang.reflect.Method;

public final class SocketMethods {
    public static final SocketMethodsCompanion EMPTY = new SocketMethodsCompanion(null);
    public final Method getAlpnProtocols;
    public final Method getSelectedProtocol;
    public final Method setAlpnProtocols;

    /**
     * Arguments come in set, get, selected order, which differs from the order in which the fields
     * are declared.
     */
    public SocketMethods(Method setAlpnProtocols, Method getAlpnProtocols, Method getSelectedProtocol) {
        this.setAlpnProtocols = setAlpnProtocols;
        this.getAlpnProtocols = getAlpnProtocols;
        this.getSelectedProtocol = getSelectedProtocol;
    }
}
