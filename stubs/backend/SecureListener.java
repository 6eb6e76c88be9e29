/*
 * Stand-in for the app's backend (no registry serves it): the backend's https listener, for the app's clients that
 * connect over https only (AppAuth's token requests).
 */
package backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.Executor;

/**
 * Serves the backend's routes over https on a free loopback port, with a self-signed certificate for 127.0.0.1
 * made when the listener starts by the JDK's keytool (in a temporary key store, deleted at once). {@link #trust()}
 * gives an SSL context that trusts that certificate alone, for the device the app runs on to trust.
 */
final class SecureListener {
    private static final String ALIAS = "backend";
    private static final char[] PASSWORD = "backend-stub".toCharArray();
    private HttpsServer https;
    private KeyStore keys;

    /** Starts the listener once, handing each request to {@code handler}; its origin. */
    synchronized String start(HttpHandler handler, Executor executor) throws Exception {
        if (https == null) {
            keys = certificate();
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            https.setExecutor(executor);
            https.createContext("/", handler);
            https.start();
        }
        return "https://" + https.getAddress().getAddress().getHostAddress() + ":" + https.getAddress().getPort();
    }

    synchronized SSLContext trust() {
        if (keys == null) throw new IllegalStateException("https is not served");
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry(ALIAS, keys.getCertificate(ALIAS));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void stop() {
        if (https != null) https.stop(0);
        https = null;
    }

    private static KeyStore certificate() throws Exception {
        Path file = Files.createTempFile("backend", ".p12");
        Files.delete(file);
        try {
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            String password = new String(PASSWORD);
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", password, "-keypass", password)
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) throw new IOException("keytool: " + output);
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                store.load(in, PASSWORD);
            }
            return store;
        } finally {
            Files.deleteIfExists(file);
        }
    }
}
