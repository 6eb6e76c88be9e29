/*
 * Produces a SocketAdapter for a given SSLSocket and reports whether it matches that socket.
 */
package com.raltevo.android.vhbuildertools.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    SocketAdapter create(SSLSocket socket);

    boolean matchesSocket(SSLSocket socket);
}
