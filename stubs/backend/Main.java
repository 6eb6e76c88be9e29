/*
 * Stand-in for the app's backend (no registry serves it): runs backend.BackendServer from the
 * command line for a person to try the app against, or to curl.
 */
package backend;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * {@code java -cp <classes>:<gson jar> backend.Main [port] [brandKey]}: starts the server on
 * 127.0.0.1 (port 0 or none = a free port), prints its base URL and the remote-config values that
 * point the app at it, and serves until the process is stopped.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String brandKey = args.length > 1 ? args[1] : "app";
        BackendServer server = BackendServer.start(port);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        System.out.println("BFF endpoint: " + RemoteConfigValues.bffEndpoint(server));
        for (Map.Entry<String, String> e : RemoteConfigValues.forServer(server, brandKey).entrySet()) {
            System.out.println(e.getKey() + " = " + e.getValue());
        }
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        stopped.await();
    }
}
