/*
 * Stand-in for the app's backend (no registry serves it): the loyalty (rewards) service the app's
 * loyalty pages call, an Antavo-style API whose requests are HMAC-signed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The loyalty service at the server's root, told apart from the other services by its signed
 * Authorization header ({@code ANTAVO-HMAC-SHA256 Credential=<access key>/<yyyyMMdd>/<region>/api/antavo_request,
 * SignedHeaders=content-type;date;host, Signature=<hex>}, as the app's AntavoRequestSigner builds it).
 * Each request's signature is computed again from the access key's secret and the request's
 * method, path, query, Content-Type, Date, Host and body; a wrong signature, an unknown key or a
 * Date more than {@link #MAX_SKEW_SECONDS} away is refused with 401 and the service's error body
 * ({"type","code","message"}, which the app's loyalty callbacks recognise).
 *
 * <p>Endpoints: {@code GET /faq} (the programme's questions and answers, {"items":[{question, answer}]}).
 */
final class Loyalty {
    static final String SCHEME = "ANTAVO-HMAC-SHA256";
    /** How far the request's Date may be from the server's clock. */
    static final long MAX_SKEW_SECONDS = 15 * 60;

    /**
     * Access key to secret. The app signs with its antavo_access_key / antavo_secret_key strings,
     * which are blank in this tree, so the key the app has is the blank one.
     */
    static final Map<String, String> CREDENTIALS = Map.of("", "");

    /** The programme's FAQ, question then answer. */
    static final String[][] FAQ = {
            {"How do I join?", "Sign in to your account and tap Join on the rewards page; joining is free."},
            {"How do I earn points?", "You earn points on every order you place and pay for, once it has been dispatched."},
            {"When do my points expire?", "Points expire 12 months after the order that earned them."},
    };

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");

    private Loyalty() {
    }

    /**
     * loyaltyConfig: where the app reaches the service (the app's EndpointConfig; LoyaltyApiProvider
     * joins scheme + "://" + host, and signs for the host, so host carries the port).
     */
    static JsonObject endpointConfig(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("scheme", "http");
        o.addProperty("host", "127.0.0.1:" + server.port());
        return o;
    }

    /** Whether the request is a signed loyalty request. */
    static boolean handles(Call call) {
        String auth = call.header("Authorization");
        return auth != null && auth.startsWith(SCHEME + " ");
    }

    static void handle(Call call) throws IOException {
        String refused = checkSignature(call);
        if (refused != null) {
            call.send(401, error("authentication", 401, refused));
            return;
        }
        if (call.method.equals("GET") && call.path.equals("/faq")) {
            call.send(200, faq());
            return;
        }
        call.send(404, error("not_found", 404, "Loyalty endpoint " + call.method + " " + call.path + " not found"));
    }

    /** {"items":[{question, answer}]}: the programme's FAQ. */
    static JsonObject faq() {
        JsonArray items = new JsonArray();
        for (String[] qa : FAQ) {
            JsonObject o = new JsonObject();
            o.addProperty("question", qa[0]);
            o.addProperty("answer", qa[1]);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    /** Why the request's signature is refused, or null when it is good. */
    static String checkSignature(Call call) {
        String auth = call.header("Authorization").substring(SCHEME.length() + 1);
        String credential = null, signedHeaders = null, signature = null;
        for (String part : auth.split(",")) {
            String p = part.trim();
            if (p.startsWith("Credential=")) credential = p.substring(11);
            else if (p.startsWith("SignedHeaders=")) signedHeaders = p.substring(14);
            else if (p.startsWith("Signature=")) signature = p.substring(10);
        }
        if (credential == null || signature == null || !"content-type;date;host".equals(signedHeaders)) {
            return "Malformed Authorization header";
        }
        String[] scope = credential.split("/", -1);
        if (scope.length != 5 || !scope[3].equals("api") || !scope[4].equals("antavo_request")) {
            return "Malformed credential scope";
        }
        String secret = CREDENTIALS.get(scope[0]);
        if (secret == null) return "Unknown access key";
        String date = call.header("Date");
        String contentType = call.header("Content-Type");
        String host = call.header("Host");
        if (date == null || contentType == null || host == null) return "Missing signed header";
        try {
            LocalDateTime sent = LocalDateTime.parse(date, DATE);
            long skew = Math.abs(sent.toEpochSecond(ZoneOffset.UTC) - Tokens.now());
            if (skew > MAX_SKEW_SECONDS) return "Request date out of range";
        } catch (DateTimeParseException e) {
            return "Bad Date header";
        }
        if (!date.startsWith(scope[1])) return "Credential date does not match the Date header";

        String query = call.exchange.getRequestURI().getRawQuery();
        String canonical = call.method + "\n" + call.path + "\n" + (query == null ? "" : query) + "\n"
                + "content-type:" + contentType + "\n" + "date:" + date + "\n" + "host:" + host + "\n\n"
                + signedHeaders + "\n" + sha256Hex(call.body);
        String toSign = SCHEME + "\n" + date + "\n" + scope[1] + "/" + scope[2] + "/api/antavo_request\n" + sha256Hex(canonical);
        byte[] key = ("ANTAVO" + secret).getBytes(StandardCharsets.UTF_8);
        key = hmac(key, scope[1]);
        key = hmac(key, scope[2]);
        key = hmac(key, "api");
        key = hmac(key, "antavo_request");
        String expected = String.format("%064x", new BigInteger(1, hmac(key, toSign)));
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))
                ? null : "Signature does not match";
    }

    private static JsonObject error(String type, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static byte[] hmac(byte[] key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(String s) {
        try {
            return String.format("%064x", new BigInteger(1,
                    MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
