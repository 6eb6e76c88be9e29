/*
 * Stand-in for the fit-advice service the product page calls (the Zaldenex SDK's server; no registry serves it): its
 * token, recommendations and order-tracking calls, and the fit page its recommendations link to.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every call the SDK's TFAPIRequest builds goes to one address (the app's zaldenexBaseUrl; the SDK's path and endpoint
 * strings are empty in this tree), told apart by what it carries:
 * <ul>
 * <li>GET with style parameters and an X-TF-UserToken header this server issued: {"recommendations": {style: {...}}}
 * for each style the catalogue has, linking ("cta") to the product's fit page, with the size of the style's fit
 * profile when the fit page made one (none before);</li>
 * <li>GET without styles: a new user token, {"token"};</li>
 * <li>POST (an order to track, {"orderId"}, with an X-TF-UserToken this server issued): the receipt the app sends (the
 * shop's transaction id and customer id joined by '_') must name an order the shop placed for that customer; it is
 * recorded with that order's items and answered with the record;</li>
 * <li>GET .../zaldenex/orders/{receipt}: an order recorded (404 before);</li>
 * <li>GET .../zaldenex/fit/{style}?color=&amp;size=a:b: the fit page, a button per size calling the app's bridge
 * (TFWebView's TFAndroid.addToBag), which a device's web view runs, once the page has posted the size;</li>
 * <li>POST .../zaldenex/fit/{style}?size=: the fit page's choice, one of the style's sizes, kept as the style's fit
 * profile (GUESSED: one profile a style, for the one shopper this server serves; the vendor's own profiles are
 * made from the shopper's measurements).</li>
 * </ul>
 */
final class Fit {
    /** The user tokens issued. */
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    /** The orders tracked, by receipt. */
    private static final Map<String, JsonObject> TRACKED = new ConcurrentHashMap<>();
    /** The fit profiles the fit page made, by server (its catalogue): the size chosen, by style. */
    private static final Map<Catalogue, Map<String, String>> FITTED = new WeakHashMap<>();

    private Fit() {
    }

    static void handle(Catalogue catalogue, WebSite shop, String origin, Call call, List<String> rest) throws IOException {
        if (rest.size() == 2 && rest.get(0).equals("fit") && call.method.equals("POST")) {
            Catalogue.Product product = catalogue.product(rest.get(1));
            if (product == null) throw ApiError.notFound("Style " + rest.get(1));
            String size = call.q("size");
            if (size == null || !product.sizes.contains(size)) throw ApiError.badRequest("size must be one of " + product.sizes);
            fitted(catalogue).put(product.sku5, size);
            call.send(200, new JsonObject());
            return;
        }
        if (rest.size() == 2 && rest.get(0).equals("fit")) {
            page(call, rest.get(1));
            return;
        }
        if (rest.size() == 2 && rest.get(0).equals("orders")) {
            JsonObject tracked = TRACKED.get(rest.get(1));
            if (tracked == null) throw ApiError.notFound("Order " + rest.get(1));
            call.send(200, tracked);
            return;
        }
        if (call.method.equals("POST")) {
            String receipt = Jsons.str(call.jsonObject(), "orderId", "");
            if (receipt.isEmpty()) throw ApiError.badRequest("orderId is required");
            if (!TOKENS.contains(String.valueOf(call.header("X-TF-UserToken")))) throw ApiError.unauthorized();
            int cut = receipt.lastIndexOf('_');
            JsonObject order = cut < 0 ? null : shop.order(receipt.substring(0, cut), receipt.substring(cut + 1));
            if (order == null) throw ApiError.notFound("Order " + receipt);
            JsonObject tracked = new JsonObject();
            tracked.addProperty("orderId", receipt);
            tracked.add("items", order.getAsJsonObject("summary").get("items"));
            TRACKED.put(receipt, tracked);
            call.send(200, tracked);
            return;
        }
        List<String> styles = Reviews.params(call, "style");
        if (styles.isEmpty()) {
            String token = UUID.randomUUID().toString();
            TOKENS.add(token);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            call.send(200, o);
            return;
        }
        if (!TOKENS.contains(String.valueOf(call.header("X-TF-UserToken")))) throw ApiError.unauthorized();
        JsonObject recommendations = new JsonObject();
        for (String style : styles) {
            Catalogue.Product product = catalogue.product(style);
            if (product == null) continue;
            JsonObject cta = new JsonObject();
            cta.addProperty("message", "Find my size");
            cta.addProperty("url", origin + "/zaldenex/fit/" + product.sku5);
            JsonObject r = new JsonObject();
            String fitted = fitted(catalogue).get(product.sku5);
            r.addProperty("message", fitted == null ? "Find your size" : "Your size: " + fitted);
            r.add("cta", cta);
            r.addProperty("status", fitted == null ? "NoProfile" : "Recommended");
            if (fitted != null) r.addProperty("size", fitted);
            recommendations.add(style, r);
        }
        JsonObject o = new JsonObject();
        o.add("recommendations", recommendations);
        call.send(200, o);
    }

    private static Map<String, String> fitted(Catalogue catalogue) {
        synchronized (FITTED) {
            return FITTED.computeIfAbsent(catalogue, c -> new ConcurrentHashMap<>());
        }
    }

    private static void page(Call call, String style) throws IOException {
        String colour = String.valueOf(call.q("color")).replace("'", "");
        StringBuilder html = new StringBuilder("<!doctype html><html><body><h1>Find your size</h1>");
        String sizes = call.q("size");
        for (String size : sizes == null ? new String[0] : sizes.split(":")) {
            String s = size.replace("'", "");
            html.append("<button onclick=\"fetch(location.pathname + '?size=' + encodeURIComponent('").append(s)
                    .append("'), {method: 'POST'}).finally(() => TFAndroid.addToBag('").append(colour).append("','").append(s)
                    .append("','").append(style.replace("'", "")).append("'))\">").append(s).append("</button>");
        }
        html.append("<button onclick=\"TFAndroid.close()\">Close</button></body></html>");
        call.sendText(200, "text/html; charset=utf-8", html.toString());
    }
}
