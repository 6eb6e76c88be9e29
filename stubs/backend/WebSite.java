/*
 * Stand-in for the app's backend (no registry serves it): the pages of the brand's web site and its sign-in
 * server that the app opens in its web view (UrlWebViewActivity) - the registration page, the session hand-off
 * the web view's sign-in posts the app's tokens to, and the web (legacy) checkout with its order confirmation.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The web site's pages as plain HTML forms, and the remote-config values that name them:
 * <ul>
 * <li>{@code .../openid-connect/registrations} (Keycloak's registration endpoint, the same parameters as the
 * authorization endpoint): GET the form (email, password, first and last name, date of birth), POST registers the
 * user (with the trading title of its client's brand), signs them in and redirects to {@code redirect_uri} with a
 * code, as the authorization endpoint does;</li>
 * <li>POST {@link #SESSION_PATH}: the app's token set (JSON, as the web view's sign-in posts it); a signed-in
 * user's live access token opens a web session, answered with its cookie;</li>
 * <li>GET {@link #CHECKOUT_PATH}{@code ?item_quantity_N&item_sku_N}: the checkout page listing those items, a form
 * posting them to {@code /webcheckout/order}, which places the order and redirects to its confirmation page; that
 * page carries the order in its dataLayer (the analytics data the app's purchase tracking reads).</li>
 * </ul>
 */
final class WebSite {
    /** Where the web view's sign-in posts the app's tokens (android_redirect_urls' redirectUrl). */
    static final String SESSION_PATH = "/web-session";
    /** The web checkout, with a first query parameter so that the app can append its item parameters. */
    static final String CHECKOUT_PATH = "/webcheckout?source=app";
    /** The page the registration ends on, which the app turns into its main screen with a welcome message. */
    static final String SIGN_IN_ADDITIONAL_PATH = "/en-us/signinadditional";
    /** The customer's web account page, which the account menu's "My details" web link opens. */
    static final String ACCOUNT_PATH = "/my-account";

    private final BackendServer server;
    private final Map<String, Tokens.User> webSessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(700001);
    private final AtomicInteger nextCustomer = new AtomicInteger(200001);

    WebSite(BackendServer server) {
        this.server = server;
    }

    /**
     * android_redirect_urls (the app's RedirectUrls): where the web view's sign-in posts the app's tokens, and
     * the links its web view treats apart: the app's own scheme and the sign-in page go to the system
     * (prefix, signInRedirect), the registration's and the web checkout's last pages close the web view
     * (registerRedirect, checkoutRedirect), the unlimited-delivery page opens natively (deliveryRedirect).
     * All the paths are GUESSED.
     */
    static JsonObject redirectUrls(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("redirectUrl", server.origin() + SESSION_PATH);
        o.addProperty("prefix", RemoteConfigValues.REDIRECT_URI.substring(0, RemoteConfigValues.REDIRECT_URI.indexOf(':') + 1));
        o.addProperty("signInRedirect", server.origin() + Tokens.OIDC_PATH + "/auth");
        o.addProperty("registerRedirect", server.origin() + "/en-us/registration-complete");
        o.addProperty("checkoutRedirect", "/webcheckout/complete");
        o.addProperty("deliveryRedirect", server.origin() + "/unlimited-delivery");
        return o;
    }

    /** The account menu's page for a customer without an account, offered signed out: the registration page (a web link). */
    JsonObject registerPage() {
        JsonObject o = new JsonObject();
        o.addProperty("pageId", 3);
        o.addProperty("title", "Create an account");
        o.addProperty("name", "Create an account");
        o.addProperty("type", "webLink");
        o.addProperty("url", server.origin() + Tokens.OIDC_PATH + "/registrations?response_type=code&client_id="
                + enc(server.clientId()) + "&scope=openid&redirect_uri=" + enc(server.origin() + SIGN_IN_ADDITIONAL_PATH));
        JsonObject condition = new JsonObject();
        condition.addProperty("enabled", true);
        condition.addProperty("signedIn", false);
        o.add("condition", condition);
        return o;
    }

    /** Whether {@code call} is for one of the site's own pages (not the sign-in server's). */
    static boolean handles(Call call) {
        return call.path.equals(SESSION_PATH) || call.path.equals(ACCOUNT_PATH) || call.path.startsWith("/webcheckout");
    }

    void handle(Call call) throws IOException {
        if (call.path.equals(SESSION_PATH)) {
            openSession(call);
        } else if (call.path.equals(ACCOUNT_PATH)) {
            accountPage(call);
        } else if (call.path.equals("/webcheckout") && call.method.equals("GET")) {
            checkoutPage(call);
        } else if (call.path.equals("/webcheckout/order") && call.method.equals("POST")) {
            placeOrder(call);
        } else if (call.path.equals("/webcheckout/confirmation")) {
            confirmationPage(call);
        } else {
            throw ApiError.notFound("Page " + call.path);
        }
    }

    // ---- registration ----------------------------------------------------------------------

    void register(Call call) throws IOException {
        Map<String, String> p = call.method.equals("POST") ? call.form() : call.query;
        if (!server.tokens.isClient(p.get("client_id"))) throw new ApiError(400, "invalid_client", "Unknown client_id");
        if (p.get("redirect_uri") == null) throw new ApiError(400, "invalid_request", "redirect_uri is required");
        if (!call.method.equals("POST")) {
            registrationForm(call, p, null);
            return;
        }
        String email = p.getOrDefault("email", "").trim();
        String password = p.getOrDefault("password", "");
        String dateOfBirth = p.getOrDefault("dateOfBirth", "").trim();
        String error = null;
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error = "Please enter a valid email address.";
        else if (password.length() < 8) error = "Your password needs at least 8 characters.";
        else if (!password.equals(p.get("password-confirm"))) error = "The passwords do not match.";
        else if (p.getOrDefault("firstName", "").isBlank() || p.getOrDefault("lastName", "").isBlank()) {
            error = "Please enter your name.";
        } else if (!isDate(dateOfBirth)) error = "Please enter your date of birth (yyyy-mm-dd).";
        Tokens.User user = null;
        if (error == null) {
            user = new Tokens.User();
            user.username = email;
            user.password = password;
            user.customerId = "C" + nextCustomer.getAndIncrement();
            user.firstName = p.get("firstName").trim();
            user.lastName = p.get("lastName").trim();
            user.phone = "";
            user.raw = new JsonObject();
            user.raw.addProperty("username", email);
            user.raw.addProperty("dateOfBirth", dateOfBirth);
            user.raw.addProperty("accountTradingTitleId", server.tokens.tradingTitle(p.get("client_id")));
            if (!server.tokens.addUser(user)) error = "An account with this email already exists.";
        }
        if (error != null) {
            registrationForm(call, p, error);
            return;
        }
        call.redirect(server.tokens.codeRedirect(user, p));
    }

    private void registrationForm(Call call, Map<String, String> params, String error) throws IOException {
        StringBuilder html = page("Register");
        if (error != null) html.append("<p id=\"error\">").append(escape(error)).append("</p>");
        html.append("<form method=\"post\" action=\"").append(Tokens.OIDC_PATH).append("/registrations\">");
        for (String hidden : new String[]{"response_type", "client_id", "redirect_uri", "scope", "state", "nonce"}) {
            if (params.get(hidden) != null) input(html, "hidden", hidden, params.get(hidden));
        }
        for (String[] field : new String[][]{{"firstName", "text"}, {"lastName", "text"}, {"email", "email"}, {"dateOfBirth", "date"}}) {
            input(html, field[1], field[0], error == null ? "" : params.getOrDefault(field[0], ""));
        }
        input(html, "password", "password", "");
        input(html, "password", "password-confirm", "");
        html.append("<button type=\"submit\">Register</button></form></body></html>");
        call.sendText(error == null ? 200 : 400, "text/html; charset=utf-8", html.toString());
    }

    // ---- web session -----------------------------------------------------------------------

    private void openSession(Call call) throws IOException {
        if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", "Use POST");
        Tokens.Session session = server.tokens.session(Jsons.str(call.jsonObject(), "access_token", null));
        if (session == null || !session.isUser()) throw ApiError.unauthorized();
        String id = server.tokens.randomId(18);
        webSessions.put(id, session.user);
        call.exchange.getResponseHeaders().add("Set-Cookie", "WEBSESSION=" + id + "; Path=/; HttpOnly");
        JsonObject o = new JsonObject();
        o.addProperty("customerId", session.user.customerId);
        call.send(200, o);
    }

    /** The web account page: the name of the web session's customer (the request's cookie), else a sign-in prompt. */
    private void accountPage(Call call) throws IOException {
        Tokens.User user = webSessions.get(cookie(call, "WEBSESSION"));
        StringBuilder html = page("My details");
        html.append(user == null ? "<p>Please sign in.</p>"
                : "<p>Signed in as " + escape(user.firstName + " " + user.lastName) + "</p>");
        call.sendText(200, "text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    // ---- web checkout ----------------------------------------------------------------------

    /** The lines the app appended to the checkout address, in their order: sku9 to quantity. */
    private Map<Integer, String[]> lines(Map<String, String> params) {
        Map<Integer, String[]> lines = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().startsWith("item_sku_")) continue;
            int n = Catalogue.parseInt(e.getKey().substring("item_sku_".length()), -1);
            String quantity = params.getOrDefault("item_quantity_" + n, "1");
            if (n >= 0) lines.put(n, new String[]{e.getValue(), quantity});
        }
        return lines;
    }

    private void checkoutPage(Call call) throws IOException {
        Map<Integer, String[]> lines = lines(call.query);
        StringBuilder html = page("Checkout");
        html.append("<form method=\"post\" action=\"/webcheckout/order\"><ul>");
        for (Map.Entry<Integer, String[]> line : lines.entrySet()) {
            Catalogue.Variant v = server.catalogue.variant(line.getValue()[0]);
            if (v == null) throw new ApiError(400, "UNKNOWN_ITEM", "No item " + line.getValue()[0]);
            html.append("<li class=\"item\">").append(escape(v.product.name)).append(" x ").append(line.getValue()[1])
                    .append("</li>");
            input(html, "hidden", "item_sku_" + line.getKey(), v.sku9);
            input(html, "hidden", "item_quantity_" + line.getKey(), line.getValue()[1]);
        }
        html.append("</ul><button type=\"submit\">Place order</button></form></body></html>");
        call.sendText(200, "text/html; charset=utf-8", html.toString());
    }

    /** Places the order of the posted lines for the web session's customer (a guest without one). */
    private void placeOrder(Call call) throws IOException {
        Map<Integer, String[]> lines = lines(call.form());
        if (lines.isEmpty()) throw new ApiError(400, "EMPTY_ORDER", "No items");
        Tokens.User user = webSessions.get(cookie(call, "WEBSESSION"));
        String orderId = String.valueOf(nextOrder.getAndIncrement());
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (String[] line : lines.values()) {
            Catalogue.Variant v = server.catalogue.variant(line[0]);
            if (v == null) throw new ApiError(400, "UNKNOWN_ITEM", "No item " + line[0]);
            int quantity = Catalogue.parseInt(line[1], 1);
            JsonObject item = new JsonObject();
            item.addProperty("sku", v.sku9);
            item.addProperty("name", v.product.name);
            item.addProperty("variant", v.colour + " " + v.size);
            item.addProperty("brand", server.catalogue.brand);
            item.addProperty("price", Catalogue.money(v.price()).toPlainString());
            item.addProperty("quantity", quantity);
            items.add(item);
            total = total.add(v.price().multiply(BigDecimal.valueOf(quantity)));
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("transactionId", "T" + orderId);
        summary.addProperty("revenue", Catalogue.money(total).toPlainString());
        summary.addProperty("currency", server.catalogue.currency);
        summary.addProperty("shipping", "0.00");
        summary.addProperty("affiliation", "web");
        summary.add("items", items);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", user == null ? "guest" : user.customerId);
        customer.addProperty("isRegistered", user != null);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.add("summary", summary);
        order.add("customer", customer);
        orders.put(orderId, order);
        call.redirect(server.origin() + "/webcheckout/confirmation?order=" + orderId);
    }

    /** The order placed with transaction id {@code transactionId} for the customer {@code customerId}, or null. */
    JsonObject order(String transactionId, String customerId) {
        JsonObject order = transactionId.startsWith("T") ? orders.get(transactionId.substring(1)) : null;
        return order != null && order.getAsJsonObject("customer").get("id").getAsString().equals(customerId) ? order : null;
    }

    /**
     * The confirmation page: the order pushed to the page's dataLayer, once as the order data and once as the
     * ecommerce purchase (actionField.revenue) that tag managers read.
     */
    private void confirmationPage(Call call) throws IOException {
        JsonObject order = orders.get(call.q("order") == null ? "" : call.q("order"));
        if (order == null) throw ApiError.notFound("Order " + call.q("order"));
        JsonObject actionField = new JsonObject();
        actionField.addProperty("id", order.get("orderId").getAsString());
        actionField.add("revenue", order.getAsJsonObject("summary").get("revenue"));
        JsonObject purchase = new JsonObject();
        purchase.add("actionField", actionField);
        JsonObject ecommerce = new JsonObject();
        ecommerce.add("purchase", purchase);
        JsonObject push = new JsonObject();
        push.add("ecommerce", ecommerce);
        StringBuilder html = page("Thank you for your order");
        html.append("<script>window.dataLayer = window.dataLayer || [];\ndataLayer.push(").append(Call.GSON.toJson(order))
                .append(");\ndataLayer.push(").append(Call.GSON.toJson(push)).append(");</script>");
        html.append("<p>Order number ").append(order.get("orderId").getAsString()).append("</p>");
        html.append("<a href=\"/webcheckout/complete\">Continue</a></body></html>");
        call.sendText(200, "text/html; charset=utf-8", html.toString());
    }

    // ---- HTML ------------------------------------------------------------------------------

    private static StringBuilder page(String title) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                .append("</title></head><body><h1>").append(escape(title)).append("</h1>");
    }

    private static void input(StringBuilder html, String type, String name, String value) {
        html.append("<input type=\"").append(type).append("\" name=\"").append(escape(name)).append("\" value=\"")
                .append(escape(value)).append("\">");
    }

    /** Whether {@code s} is a date as yyyy-MM-dd. */
    private static boolean isDate(String s) {
        try {
            java.time.LocalDate.parse(s);
            return true;
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
    }

    private static String cookie(Call call, String name) {
        String header = call.header("Cookie");
        if (header == null) return "";
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return "";
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
