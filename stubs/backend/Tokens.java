/*
 * Stand-in for the app's backend (no registry serves it): the sign-in server (Keycloak-style
 * OpenID Connect endpoints) behind the app's login flow (AppAuth: authorization, code-for-token
 * exchange, refresh, logout) and the anonymous client-credentials token of AuthInterceptor.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Issues and checks tokens. Clients and users come from catalogue.json ("clients", "users").
 * Access tokens are unsigned JWTs (alg "none") whose payload carries sub, scope, exp and, for a
 * signed-in user, "ralvavioClaim": {"customerReferenceAccountId": ...} as the app's
 * AccessTokenPayload reads it; the server itself only trusts tokens it has issued and that have
 * not expired or been revoked.
 *
 * <p>Endpoints, under {@link #REALM_PATH}: {@code GET auth} (login form), {@code POST auth}
 * (checks the user, redirects to redirect_uri with code and state), {@code POST token}
 * (grant_type client_credentials, password, authorization_code with optional PKCE, refresh_token),
 * {@code GET|POST logout}, {@code GET userinfo}, and {@code GET .well-known/openid-configuration}
 * one level up.
 */
final class Tokens {
    static final String REALM_PATH = "/auth/realms/stub";
    static final String OIDC_PATH = REALM_PATH + "/protocol/openid-connect";
    /**
     * Access tokens here always last an hour and refresh tokens thirty days. A Keycloak realm by
     * default gives access tokens five minutes, and lets refresh tokens lapse with its
     * thirty-minute session idle timeout.
     */
    static final int ACCESS_SECONDS = 3600;
    static final int REFRESH_SECONDS = 30 * 24 * 3600;
    static final String USER_SCOPES =
            "openid signin_ralvavio_claim_mapper consumer-credit digital-payment saved-items voucher-service";

    /** Who a token speaks for: a user, or an anonymous (guest) client session. */
    static final class Session {
        final String token;
        final User user;
        final String anonymousId;
        final String clientId;
        final String scope;
        final long expiresAt;

        Session(String token, User user, String anonymousId, String clientId, String scope, long expiresAt) {
            this.token = token;
            this.user = user;
            this.anonymousId = anonymousId;
            this.clientId = clientId;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }

        /** The owner key of data held for this session ("user:C100001" or "anon:..."). */
        String owner() {
            return user != null ? "user:" + user.customerId : "anon:" + anonymousId;
        }

        boolean isUser() {
            return user != null;
        }
    }

    static final class User {
        String username;
        String password;
        String customerId;
        String firstName;
        String lastName;
        String phone;
        /** Id of the user's account address in directory.json. */
        String homeAddress;
        /** The user's entry in catalogue.json as read (account details beyond the fields above). */
        JsonObject raw;
    }

    private static final class Code {
        User user;
        String clientId;
        String redirectUri;
        String scope;
        String nonce;
        String challenge;
        String challengeMethod;
        long expiresAt;
    }

    private static final class Refresh {
        User user;
        String clientId;
        String scope;
        long expiresAt;
    }

    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final Map<String, String> clientTradingTitles = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Refresh> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final BackendServer server;

    Tokens(BackendServer server, JsonObject data) {
        this.server = server;
        JsonArray cs = Jsons.arr(data, "clients");
        if (cs != null) for (JsonElement e : cs) {
            JsonObject o = e.getAsJsonObject();
            clients.put(Jsons.str(o, "clientId", ""), Jsons.str(o, "clientSecret", ""));
            clientTradingTitles.put(Jsons.str(o, "clientId", ""), Jsons.str(o, "accountTradingTitleId", ""));
        }
        JsonArray us = Jsons.arr(data, "users");
        if (us != null) for (JsonElement e : us) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.username = Jsons.str(o, "username", "");
            u.password = Jsons.str(o, "password", "");
            u.customerId = Jsons.str(o, "customerId", "");
            u.firstName = Jsons.str(o, "firstName", "");
            u.lastName = Jsons.str(o, "lastName", "");
            u.phone = Jsons.str(o, "phone", "");
            u.homeAddress = Jsons.str(o, "homeAddress", null);
            u.raw = o;
            users.put(u.username.toLowerCase(), u);
        }
    }

    /** The first configured client id (the one the remote-config values name). */
    String defaultClientId() {
        return clients.keySet().stream().sorted().findFirst().orElse("");
    }

    /** The trading title of the brand whose app is {@code clientId}, as that brand's customers carry it. */
    String tradingTitle(String clientId) {
        return clientTradingTitles.getOrDefault(clientId, "");
    }

    String clientSecret(String clientId) {
        return clients.get(clientId);
    }

    /** The live session of a bearer token, or null. */
    Session session(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt < now()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    /** The caller's session; a missing or unknown token is a 401. */
    Session require(Call call) {
        Session s = session(call.bearer());
        if (s == null) throw ApiError.unauthorized();
        return s;
    }

    /** The caller's session, which must be a signed-in user's. */
    Session requireUser(Call call) {
        Session s = require(call);
        if (!s.isUser()) throw new ApiError(403, "FORBIDDEN", "Sign in required");
        return s;
    }

    // ---- HTTP ------------------------------------------------------------------------------

    void handle(Call call, String rest) throws IOException {
        switch (rest) {
            case "/.well-known/openid-configuration" -> call.send(200, discovery());
            case "/protocol/openid-connect/auth" -> {
                if (call.method.equals("POST")) authorize(call);
                else loginForm(call, call.query, null);
            }
            case "/protocol/openid-connect/token" -> {
                if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", "Use POST");
                token(call);
            }
            case "/protocol/openid-connect/logout" -> logout(call);
            case "/protocol/openid-connect/registrations" -> server.website.register(call);
            case "/protocol/openid-connect/userinfo" -> {
                Session s = requireUser(call);
                call.send(200, userInfo(s.user));
            }
            default -> throw ApiError.notFound("Auth endpoint " + rest);
        }
    }

    private JsonObject discovery() {
        String issuer = issuer();
        JsonObject o = new JsonObject();
        o.addProperty("issuer", issuer);
        o.addProperty("authorization_endpoint", issuer + "/protocol/openid-connect/auth");
        o.addProperty("token_endpoint", issuer + "/protocol/openid-connect/token");
        o.addProperty("end_session_endpoint", issuer + "/protocol/openid-connect/logout");
        o.addProperty("userinfo_endpoint", issuer + "/protocol/openid-connect/userinfo");
        // The discovery names a certs endpoint, but handle has no case for that path, so a request
        // there gets the not-found error. Keycloak serves the realm's signing keys at that
        // endpoint.
        o.addProperty("jwks_uri", issuer + "/protocol/openid-connect/certs");
        JsonArray types = new JsonArray();
        types.add("code");
        o.add("response_types_supported", types);
        JsonArray subjects = new JsonArray();
        subjects.add("public");
        o.add("subject_types_supported", subjects);
        JsonArray algs = new JsonArray();
        algs.add("none");
        o.add("id_token_signing_alg_values_supported", algs);
        return o;
    }

    String issuer() {
        return server.origin() + REALM_PATH;
    }

    private void loginForm(Call call, Map<String, String> params, String error) throws IOException {
        if (!"code".equals(params.get("response_type"))) {
            throw new ApiError(400, "invalid_request", "response_type must be code");
        }
        String clientId = params.get("client_id");
        if (clientId == null || !clients.containsKey(clientId)) {
            throw new ApiError(400, "invalid_client", "Unknown client_id");
        }
        if (params.get("redirect_uri") == null) throw new ApiError(400, "invalid_request", "redirect_uri is required");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>");
        html.append("<h1>Sign in</h1>");
        if (error != null) html.append("<p id=\"error\">").append(escape(error)).append("</p>");
        html.append("<form method=\"post\" action=\"").append(OIDC_PATH).append("/auth\">");
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().equals("username") || e.getKey().equals("password")) continue;
            html.append("<input type=\"hidden\" name=\"").append(escape(e.getKey())).append("\" value=\"")
                    .append(escape(e.getValue())).append("\">");
        }
        String hint = params.getOrDefault("username", params.getOrDefault("login_hint", ""));
        html.append("<label>Email <input name=\"username\" type=\"email\" value=\"").append(escape(hint)).append("\"></label>");
        html.append("<label>Password <input name=\"password\" type=\"password\"></label>");
        html.append("<button type=\"submit\">Sign in</button></form></body></html>");
        call.sendText(error == null ? 200 : 401, "text/html; charset=utf-8", html.toString());
    }

    private void authorize(Call call) throws IOException {
        Map<String, String> f = call.form();
        User user = checkUser(f.get("username"), f.get("password"));
        if (user == null) {
            loginForm(call, f, "Your email or password is not right.");
            return;
        }
        call.redirect(codeRedirect(user, f));
    }

    /**
     * Signs {@code user} in for the authorization request in {@code f} (client_id, redirect_uri, scope, nonce,
     * state, PKCE challenge): the redirect_uri with a new code and the state.
     */
    String codeRedirect(User user, Map<String, String> f) {
        Code code = new Code();
        code.user = user;
        code.clientId = f.get("client_id");
        code.redirectUri = f.get("redirect_uri");
        code.scope = f.getOrDefault("scope", USER_SCOPES);
        code.nonce = f.get("nonce");
        code.challenge = f.get("code_challenge");
        code.challengeMethod = f.getOrDefault("code_challenge_method", "plain");
        code.expiresAt = now() + 300;
        // Only the client id is checked here, and redirect_uri is taken as given. Keycloak rejects
        // a redirect_uri that is not among the client's registered redirect URIs.
        if (!clients.containsKey(code.clientId)) throw new ApiError(400, "invalid_client", "Unknown client_id");
        String value = randomId(24);
        codes.put(value, code);
        StringBuilder to = new StringBuilder(code.redirectUri);
        to.append(code.redirectUri.contains("?") ? '&' : '?').append("code=").append(enc(value));
        if (f.get("state") != null) to.append("&state=").append(enc(f.get("state")));
        return to.toString();
    }

    /** Whether {@code clientId} is a client of this realm. */
    boolean isClient(String clientId) {
        return clientId != null && clients.containsKey(clientId);
    }

    /** Adds a new user; false when the username is taken. */
    boolean addUser(User u) {
        return users.putIfAbsent(u.username.toLowerCase(), u) == null;
    }

    private User checkUser(String username, String password) {
        if (username == null || password == null) return null;
        User u = users.get(username.trim().toLowerCase());
        return u != null && u.password.equals(password) ? u : null;
    }

    private void token(Call call) throws IOException {
        Map<String, String> f = call.form();
        String clientId = f.get("client_id");
        String secret = f.get("client_secret");
        String[] basic = call.basicCredentials();
        if (basic != null) {
            clientId = basic[0];
            secret = basic[1];
        }
        if (clientId == null || !clients.containsKey(clientId)
                || (!clients.get(clientId).isEmpty() && !clients.get(clientId).equals(secret))) {
            call.send(401, oauthError("invalid_client", "Invalid client credentials"));
            return;
        }
        String grant = f.getOrDefault("grant_type", "");
        String scope = f.get("scope");
        if (scope == null || scope.isBlank()) scope = call.q("scope");
        switch (grant) {
            case "client_credentials" -> {
                // Each client-credentials grant makes a new anonymous subject, so two tokens for
                // the same client are separate guest sessions. Keycloak gives every such token of
                // a client the same subject, the client's service-account user.
                String token = newAccessToken(null, "anon-" + randomId(9), clientId,
                        scope == null || scope.isBlank() ? "guest" : scope);
                JsonObject o = new JsonObject();
                o.addProperty("access_token", token);
                o.addProperty("expires_in", ACCESS_SECONDS);
                o.addProperty("refresh_expires_in", 0);
                o.addProperty("token_type", "Bearer");
                o.addProperty("not-before-policy", 0);
                o.addProperty("scope", sessions.get(token).scope);
                call.send(200, o);
            }
            case "password" -> {
                User u = checkUser(f.get("username"), f.get("password"));
                if (u == null) {
                    call.send(401, oauthError("invalid_grant", "Invalid user credentials"));
                    return;
                }
                call.send(200, userTokens(u, clientId, withOpenId(scope), null));
            }
            case "authorization_code" -> {
                Code code = codes.remove(f.getOrDefault("code", ""));
                if (code == null || code.expiresAt < now() || !code.clientId.equals(clientId)) {
                    call.send(400, oauthError("invalid_grant", "Code not valid"));
                    return;
                }
                // A token request that leaves out redirect_uri passes here even when the
                // authorization request carried one. OAuth 2.0 and Keycloak require it to be sent
                // and to match in that case.
                if (f.get("redirect_uri") != null && !f.get("redirect_uri").equals(code.redirectUri)) {
                    call.send(400, oauthError("invalid_grant", "Incorrect redirect_uri"));
                    return;
                }
                if (code.challenge != null && !pkceMatches(code, f.get("code_verifier"))) {
                    call.send(400, oauthError("invalid_grant", "PKCE verification failed"));
                    return;
                }
                String s = code.scope;
                if (scope != null && scope.contains("offline_access") && !s.contains("offline_access")) s += " offline_access";
                call.send(200, userTokens(code.user, clientId, s, code.nonce));
            }
            case "refresh_token" -> {
                // A refresh token stays good until it expires or its user is signed out, so two checks that
                // refresh at once both get new tokens (as Keycloak does unless "Revoke Refresh Token" is set).
                Refresh r = refreshTokens.get(f.getOrDefault("refresh_token", ""));
                if (r == null || r.expiresAt < now() || !r.clientId.equals(clientId)) {
                    call.send(400, oauthError("invalid_grant", "Token is not active"));
                    return;
                }
                call.send(200, userTokens(r.user, clientId, r.scope, null));
            }
            default -> call.send(400, oauthError("unsupported_grant_type", "Unsupported grant_type " + grant));
        }
    }

    /** A password grant's scopes: the client's default scopes (granted whatever is asked, as a Keycloak client's are) and any others asked for. */
    private static String withOpenId(String scope) {
        if (scope == null || scope.isBlank()) return USER_SCOPES;
        return USER_SCOPES + java.util.Arrays.stream(scope.trim().split("\\s+")).filter(s -> !java.util.List.of(USER_SCOPES.split(" ")).contains(s)).map(s -> " " + s).collect(java.util.stream.Collectors.joining());
    }

    private boolean pkceMatches(Code code, String verifier) {
        if (verifier == null) return false;
        if ("S256".equals(code.challengeMethod)) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(code.challenge);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return verifier.equals(code.challenge);
    }

    private JsonObject userTokens(User u, String clientId, String scope, String nonce) {
        String access = newAccessToken(u, null, clientId, scope);
        String refresh = randomId(32);
        Refresh r = new Refresh();
        r.user = u;
        r.clientId = clientId;
        r.scope = scope;
        r.expiresAt = now() + REFRESH_SECONDS;
        refreshTokens.put(refresh, r);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("expires_in", ACCESS_SECONDS);
        o.addProperty("refresh_expires_in", REFRESH_SECONDS);
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        if (scope.contains("openid")) o.addProperty("id_token", idToken(u, clientId, nonce));
        o.addProperty("not-before-policy", 0);
        o.addProperty("session_state", randomId(12));
        o.addProperty("scope", scope);
        return o;
    }

    private String newAccessToken(User u, String anonymousId, String clientId, String scope) {
        long iat = now();
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuer());
        claims.addProperty("sub", u != null ? u.customerId : anonymousId);
        claims.addProperty("azp", clientId);
        claims.addProperty("typ", "Bearer");
        claims.addProperty("iat", iat);
        claims.addProperty("exp", iat + ACCESS_SECONDS);
        claims.addProperty("jti", randomId(12));
        claims.addProperty("scope", scope);
        if (u != null) {
            claims.addProperty("email", u.username);
            claims.addProperty("given_name", u.firstName);
            claims.addProperty("family_name", u.lastName);
            JsonObject claim = new JsonObject();
            claim.addProperty("customerReferenceAccountId", u.customerId);
            claims.add("ralvavioClaim", claim);
        }
        String token = unsignedJwt(claims);
        sessions.put(token, new Session(token, u, anonymousId, clientId, scope, iat + ACCESS_SECONDS));
        return token;
    }

    private String idToken(User u, String clientId, String nonce) {
        long iat = now();
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuer());
        claims.addProperty("sub", u.customerId);
        claims.addProperty("aud", clientId);
        claims.addProperty("azp", clientId);
        claims.addProperty("iat", iat);
        claims.addProperty("auth_time", iat);
        claims.addProperty("exp", iat + ACCESS_SECONDS);
        if (nonce != null) claims.addProperty("nonce", nonce);
        claims.addProperty("email", u.username);
        claims.addProperty("given_name", u.firstName);
        claims.addProperty("family_name", u.lastName);
        claims.addProperty("name", u.firstName + " " + u.lastName);
        return unsignedJwt(claims);
    }

    private static String unsignedJwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(Call.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".";
    }

    private void logout(Call call) throws IOException {
        Map<String, String> params = call.method.equals("POST") ? call.form() : call.query;
        String refresh = params.get("refresh_token");
        if (refresh != null) {
            Refresh r = refreshTokens.remove(refresh);
            if (r != null) revokeUser(r.user);
        }
        Session s = session(call.bearer());
        if (s != null && s.isUser()) revokeUser(s.user);
        String hint = params.get("id_token_hint");
        if (hint != null) {
            String sub = subjectOf(hint);
            for (User u : users.values()) if (u.customerId.equals(sub)) revokeUser(u);
        }
        String to = params.getOrDefault("post_logout_redirect_uri", params.get("redirect_uri"));
        if (to != null && call.method.equals("GET")) {
            String state = params.get("state");
            call.redirect(state == null ? to : to + (to.contains("?") ? "&" : "?") + "state=" + enc(state));
        } else {
            call.send(204, "application/json", new byte[0]);
        }
    }

    /**
     * Removes every access session and refresh token of the user, across all clients and sign-ins.
     * Keycloak's logout ends only the one session that the token or hint belongs to.
     */
    private void revokeUser(User u) {
        sessions.values().removeIf(s -> s.user == u);
        refreshTokens.values().removeIf(r -> r.user == u);
    }

    private static String subjectOf(String jwt) {
        try {
            String[] parts = jwt.split("\\.");
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return Jsons.str(com.google.gson.JsonParser.parseString(json).getAsJsonObject(), "sub", null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("sub", u.customerId);
        o.addProperty("email", u.username);
        o.addProperty("preferred_username", u.username);
        o.addProperty("given_name", u.firstName);
        o.addProperty("family_name", u.lastName);
        o.addProperty("name", u.firstName + " " + u.lastName);
        return o;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
