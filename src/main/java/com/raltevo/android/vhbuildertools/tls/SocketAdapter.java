/*
 * Contract for TLS socket helpers: support and socket-match checks, TLS setup for a hostname and
 * protocol list, and reading the selected protocol.
 */
package com.raltevo.android.vhbuildertools.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureTls(SSLSocket socket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);
}
