/*
 * Stand-in for the app's backend (no registry serves it): the BFF services, sign-in/token server,
 * address lookup, parcel shops, recommendations and content endpoints the app's jobs call, served
 * on this machine's loopback address from data the server holds and changes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server (JDK {@link HttpServer}) bound to 127.0.0.1. Start it with
 * {@link #start(int)} (0 picks a free port), point the app's settings at {@link #baseUrl()} (see
 * {@link RemoteConfigValues}) and {@link #stop()} it when done.
 *
 * <p>Routes, matched on path segments so that any leading service prefix the app's settings add
 * (e.g. a BFF path or "shopping-cart-service/") is accepted:
 * <ul>
 * <li>/auth/realms/stub/... — sign-in and tokens ({@link Tokens})</li>
 * <li>.../search-service[/...] — product search ({@link Catalogue#search})</li>
 * <li>.../product-detail-service/products/{brand|version}?baseProducts=A,B and
 * .../product-detail-service/product/{version}/{code} — product details</li>
 * <li>.../search-recommendation-pathways-service/recommendations — products like item_ids</li>
 * <li>.../cart[/{id}[/merge|promo-code|shipping-address|delivery-speed|click-to-collect|session-details]] — bags ({@link Bags})</li>
 * <li>.../promotion-service/delivery-subscription-info|promo-details/{code}|promotion-details — promotions ({@link Promotions})</li>
 * <li>.../wishlist[/{id}[/remove]] — wishlists ({@link Wishlists})</li>
 * <li>.../address-management-service/address[/{id}] — address book ({@link Places})</li>
 * <li>.../delivery-info-service/delivery-details|cutoff, .../parcelshops,
 * /Capture/Interactive/Find|Retrieve/... — delivery and places ({@link Places})</li>
 * <li>.../payment-card-service/bin/{bin}|cards[/{token}], .../payment-transaction-service/transaction[/card/{token}|digital|validation|lookup]
 * — card checks, saved cards and payments for the current bag ({@link Payments})</li>
 * <li>.../customer...(e.g. customer-service/customer-details) — the signed-in customer's details</li>
 * <li>.../suggest?q=.. — predictive search suggestions ({@link Catalogue#suggest})</li>
 * <li>.../navigation-service[/...] — the category tree</li>
 * <li>/act/{path} — ACT content config; /cms/app-config.json — the CMS configuration ({@link Cms});
 * /images/{sku7}[-alt].png — product images;
 * /health</li>
 * </ul>
 * Bags, wishlists and address books need a bearer token this server issued (a guest's anonymous
 * token will do for bags and wishlists); a missing or unknown one is a 401 with a JSON body.
 */
public final class BackendServer implements AutoCloseable {
    private final HttpServer http;
    private final com.sun.net.httpserver.HttpContext root;
    private final SecureListener secure = new SecureListener();
    private final ExecutorService pool;
    final Catalogue catalogue;
    final Tokens tokens;
    final Bags bags;
    final Wishlists wishlists;
    final Places places;
    final Payments payments;
    final WebSite website = new WebSite(this);

    private BackendServer(int port) throws IOException {
        JsonObject data = DataFiles.load("catalogue.json");
        JsonObject directory = DataFiles.load("directory.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        catalogue = new Catalogue(data);
        tokens = new Tokens(this, data);
        bags = new Bags(catalogue, tokens, data);
        wishlists = new Wishlists(catalogue, tokens);
        places = new Places(tokens, bags, directory);
        payments = new Payments(bags, tokens, data);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        root = http.createContext("/", exchange -> {
            Call call = null;
            try {
                call = new Call(exchange);
                route(call);
                if (!call.answered()) throw ApiError.notFound("Endpoint " + call.method + " " + call.path);
            } catch (ApiError e) {
                if (call != null && !call.answered()) call.send(e.status, e.toJson());
            } catch (Exception e) {
                ApiError err = new ApiError(500, "GENERAL_ERROR", String.valueOf(e));
                if (call != null && !call.answered()) call.send(500, err.toJson());
                else exchange.close();
            }
        });
    }

    /** Starts a server on 127.0.0.1 at the given port; 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;" with no trailing slash. */
    public String origin() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** "http://127.0.0.1:&lt;port&gt;/": the base every service path is relative to. */
    public String baseUrl() {
        return origin() + "/";
    }

    /** The client id and secret the anonymous-token and sign-in settings should carry. */
    public String clientId() {
        return tokens.defaultClientId();
    }

    public String clientSecret() {
        return tokens.clientSecret(clientId());
    }

    /** The same routes over https as well, at this origin (see {@link SecureListener}). */
    public String serveHttps() throws Exception {
        return secure.start(root.getHandler(), pool);
    }

    /** Trust in the https listener's certificate, for the device the tests run on. */
    public javax.net.ssl.SSLContext httpsTrust() {
        return secure.trust();
    }

    public void stop() {
        secure.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    // ---- routing ---------------------------------------------------------------------------

    private void route(Call call) throws IOException {
        List<String> s = call.segments;
        if (s.isEmpty() || (s.size() == 1 && s.get(0).equals("health"))) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "UP");
            o.addProperty("baseUrl", baseUrl());
            call.send(200, o);
            return;
        }
        if (call.path.startsWith(Tokens.REALM_PATH + "/") || call.path.equals(Tokens.REALM_PATH)) {
            tokens.handle(call, call.path.substring(Tokens.REALM_PATH.length()));
            return;
        }
        if (WebSite.handles(call)) {
            website.handle(call);
            return;
        }
        if (s.get(0).equals("images") && s.size() == 2) {
            image(call, s.get(1));
            return;
        }
        if (s.get(0).equals("act")) {
            call.send(200, actConfig());
            return;
        }
        if (s.get(0).equals(Cms.BASE_PATH) && s.size() == 2 && s.get(1).equals(Cms.CONFIG_PATH)) {
            JsonObject config = Cms.config(catalogue, baseUrl());
            config.getAsJsonArray("pages").add(website.registerPage());
            config.getAsJsonArray("pages").add(AccountMenuPages.shoppingWithUs(this));
            config.getAsJsonArray("pages").add(AccountMenuPages.rewards());
            call.send(200, config);
            return;
        }
        int capture = s.indexOf("Capture");
        if (capture >= 0 && s.size() > capture + 2 && s.get(capture + 1).equals("Interactive")) {
            switch (s.get(capture + 2)) {
                case "Find" -> places.find(call);
                case "Retrieve" -> places.retrieve(call);
                default -> throw ApiError.notFound("Capture/Interactive/" + s.get(capture + 2));
            }
            return;
        }
        int i;
        if ((i = s.indexOf("search-service")) >= 0) {
            search(call, s.subList(i + 1, s.size()));
        } else if (s.get(0).equals(Survey.PATH)) { Survey.handle(call, origin());
        } else if (Loyalty.handles(call)) {
            Loyalty.of(tokens).handle(call);
        } else if ((i = s.indexOf("product-detail-service")) >= 0) {
            productDetails(call, s.subList(i + 1, s.size()));
        } else if ((i = s.indexOf("search-recommendation-pathways-service")) >= 0) {
            recommendations(call);
        } else if ((i = s.indexOf("address-management-service")) >= 0) {
            if (s.size() <= i + 1 || !s.get(i + 1).equals("address")) throw ApiError.notFound(call.path);
            places.handleAddressBook(call, s.subList(i + 2, s.size()));
        } else if ((i = s.indexOf("delivery-info-service")) >= 0) {
            if (s.size() != i + 2) throw ApiError.notFound(call.path);
            places.deliveryInfo(call, s.get(i + 1));
        } else if ((i = s.indexOf("payment-card-service")) >= 0) {
            payments.cardService(call, s.subList(i + 1, s.size()));
        } else if (s.contains("delivery-subscription-info")) { Promotions.deliverySubscriptionInfo(catalogue, tokens, call);
        } else if ((i = s.indexOf("promo-details")) >= 0 && s.size() == i + 2) { Promotions.promoDetails(bags, tokens, call, s.get(i + 1));
        } else if (s.contains("promotion-details")) { Promotions.promotionDetails(bags, tokens, call);
        } else if ((i = s.indexOf("payment-transaction-service")) >= 0 && s.subList(i + 1, s.size()).equals(List.of("transaction", "credit"))) { AccountPayments.pay(tokens, bags, call);
        } else if ((i = s.indexOf("payment-transaction-service")) >= 0) {
            payments.transactionService(call, s.subList(i + 1, s.size()));
        } else if ((i = s.indexOf("credit-application")) >= 0) { Credit.handle(tokens, call, s.subList(i + 1, s.size()));
        } else if ((i = s.indexOf("credit-wrapper-service")) >= 0) { Accounts.of(tokens).handle(call, s.subList(i + 1, s.size()));
        } else if (s.contains("reviews.json")) { Reviews.handle(catalogue, call);
        } else if ((i = s.indexOf("zaldenex")) >= 0) { Fit.handle(catalogue, website, origin(), call, s.subList(i + 1, s.size()));
        } else if (s.contains("parcelshops")) {
            places.parcelShops(call);
        } else if ((i = s.indexOf("wishlist")) >= 0) {
            wishlists.handle(call, s.subList(i + 1, s.size()));
        } else if ((i = s.indexOf("cart")) >= 0) {
            bags.handle(call, s.subList(i + 1, s.size()));
        } else if (s.stream().anyMatch(x -> x.startsWith("customer"))) {
            places.customerDetails(call);
        } else if (s.contains("suggest")) {
            String typed = call.q("q") != null ? call.q("q") : call.q("query");
            call.send(200, catalogue.suggest(typed, Catalogue.parseInt(call.q("rows"), 10)));
        } else if (s.stream().anyMatch(x -> x.startsWith("navigation"))) {
            call.send(200, navigation());
        }
    }

    /**
     * search-service: the relative shop URL comes from currentRelativeUrl (the app's
     * SearchRepository), or path/url, or the path after search-service with a text parameter;
     * the page size from selectedProductsPerPage, pageSize or rows.
     */
    private void search(Call call, List<String> rest) throws IOException {
        String relative = call.q("currentRelativeUrl");
        if (relative == null) relative = call.q("path");
        if (relative == null) relative = call.q("url");
        if (relative == null) relative = rest.isEmpty() ? Catalogue.SEARCH_PREFIX : "/" + String.join("/", rest);
        String text = call.q("text");
        if (text != null && !text.isBlank() && !relative.contains("text=")) {
            relative += (relative.contains("?") ? "&" : "?") + "text=" + java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8);
        }
        String size = call.q("selectedProductsPerPage");
        if (size == null) size = call.q("pageSize");
        if (size == null) size = call.q("rows");
        call.send(200, catalogue.search(relative, Catalogue.parseInt(size, Catalogue.DEFAULT_PAGE_SIZE)));
    }

    /**
     * product-detail-service/products/{brand or version}?baseProducts=A,B (several) and
     * product-detail-service/product/{version}/{code} (one). Both answer {"products":[...]}; none
     * found is a 404 with the body "Record Not Found", which the app's ProductRepository reads as
     * an empty result.
     */
    private void productDetails(Call call, List<String> rest) throws IOException {
        if (rest.isEmpty()) throw ApiError.notFound(call.path);
        List<String> codes = new ArrayList<>();
        if (call.q("baseProducts") != null) codes.addAll(Catalogue.splitCodes(call.q("baseProducts")));
        if (rest.get(0).equals("product") && rest.size() >= 2) codes.add(rest.get(rest.size() - 1));
        JsonObject answer = catalogue.productsJson(codes);
        if (answer.getAsJsonArray("products").isEmpty()) {
            call.sendText(404, "application/json; charset=utf-8", "\"Record Not Found\"");
            return;
        }
        call.send(200, answer);
    }

    /**
     * search-recommendation-pathways-service/recommendations?item_ids=...&amp;rows=n: products of
     * the same category as the first item (then others), best rated first, the asked and
     * blacklisted ones left out, with the keys of the app's GetRecommendationsResponse (what its
     * RecommendationsLoader reads): recommendations.products[] with sku,
     * imageUrls, name, price, wasPrice, onSale, ratings, reviewCount; plus the widget with
     * the keys of the app's Widget adapter.
     */
    private void recommendations(Call call) throws IOException {
        List<String> items = Catalogue.splitCodes(call.q("item_ids"));
        List<String> skip = new ArrayList<>(items);
        skip.addAll(Catalogue.splitCodes(call.q("blacklisted_product_ids")));
        int rows = Catalogue.parseInt(call.q("rows"), 8);
        Catalogue.Product seed = items.isEmpty() ? null : catalogue.product(items.get(0).length() > 5
                ? items.get(0).substring(0, 5) : items.get(0));
        List<Catalogue.Product> candidates = seed != null ? catalogue.related(seed, Integer.MAX_VALUE)
                : new ArrayList<>(catalogue.products());
        JsonArray products = new JsonArray();
        for (Catalogue.Product p : candidates) {
            if (products.size() >= rows) break;
            if (skip.stream().anyMatch(c -> c.toUpperCase(Locale.ROOT).startsWith(p.sku5))) continue;
            Catalogue.Variant v = p.firstInStock();
            JsonObject o = new JsonObject();
            o.addProperty("sku", p.sku5);
            JsonArray images = new JsonArray();
            images.add(baseUrl() + Catalogue.imagePath(v));
            o.add("imageUrls", images);
            o.addProperty("name", p.name);
            o.addProperty("price", p.price);
            if (p.wasPrice != null) o.addProperty("wasPrice", p.wasPrice);
            else o.add("wasPrice", JsonNull.INSTANCE);
            o.addProperty("onSale", p.onSale());
            JsonArray ratings = new JsonArray();
            ratings.add(p.rating);
            o.add("ratings", ratings);
            o.addProperty("reviewCount", p.reviewCount);
            products.add(o);
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("heading", "You might also like");
        widget.addProperty("subHeading", seed == null ? "Popular now" : "More " + seed.category.toLowerCase(Locale.ROOT));
        widget.addProperty("id", call.query.getOrDefault("widget_id", "stub-widget"));
        widget.addProperty("name", "similar-items");
        widget.addProperty("description", "Products like the one viewed");
        widget.addProperty("type", call.query.getOrDefault("recommendation_type", "item"));
        widget.addProperty("rid", call.query.getOrDefault("request_id", tokens.randomId(6)));
        JsonObject recs = new JsonObject();
        recs.add("widget", widget);
        recs.add("products", products);
        JsonObject o = new JsonObject();
        o.add("recommendations", recs);
        call.send(200, o);
    }

    /**
     * The shop's category tree for the navigation service: a list with one root whose categories
     * are the catalogue's departments (their categories as children) and the categories in none
     * (name, path "/shop/c/&lt;slug&gt;", isEnabled, children). The app's navigation models
     * (CategoryRoot, CategoryNode) are missing from its tree; the names are those
     * ShopCategoriesViewModel reads ("enabled" is given beside "isEnabled").
     */
    private JsonArray navigation() {
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        for (Catalogue.Product p : catalogue.products()) counts.merge(p.category, 1, Integer::sum);
        java.util.Map<String, JsonObject> nodes = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, List<String>> d : catalogue.departments.entrySet()) {
            JsonObject department = navigationNode(d.getKey(), 0);
            for (String c : d.getValue()) {
                JsonObject child = navigationNode(c, counts.getOrDefault(c, 0));
                department.getAsJsonArray("children").add(child);
                department.addProperty("productCount", department.get("productCount").getAsInt() + counts.getOrDefault(c, 0));
                counts.remove(c);
            }
            nodes.put(d.getKey(), department);
        }
        for (java.util.Map.Entry<String, Integer> c : counts.entrySet()) nodes.put(c.getKey(), navigationNode(c.getKey(), c.getValue()));
        JsonArray categories = new JsonArray();
        nodes.values().forEach(categories::add);
        JsonObject root = new JsonObject();
        root.addProperty("name", "Shop");
        root.addProperty("path", "/shop");
        root.add("categories", categories);
        JsonArray out = new JsonArray();
        out.add(root);
        return out;
    }

    /** One category of the navigation tree, with no children yet. */
    private static JsonObject navigationNode(String name, int productCount) {
        JsonObject node = new JsonObject();
        node.addProperty("name", name);
        node.addProperty("path", Catalogue.CATEGORY_PREFIX + "/" + Catalogue.slug(name));
        node.addProperty("isEnabled", true);
        node.addProperty("enabled", true);
        node.addProperty("productCount", productCount);
        node.add("children", new JsonArray());
        return node;
    }

    /**
     * The ACT content config (the app's ActConfig: shopTheLook.looks, promoBanners, pdpBanner):
     * this server holds no looks or banners, so both lists are empty and there is no PDP banner.
     */
    private static JsonObject actConfig() {
        JsonObject looks = new JsonObject();
        looks.add("looks", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("shopTheLook", looks);
        o.add("promoBanners", new JsonArray());
        o.add("pdpBanner", JsonNull.INSTANCE);
        return o;
    }

    /** A plain PNG in the variant's colour ("-alt" a lighter shade), 96 x 128 pixels. */
    private void image(Call call, String name) throws IOException {
        if (!name.endsWith(".png")) throw ApiError.notFound("Image " + name);
        String stem = name.substring(0, name.length() - 4);
        boolean alt = stem.endsWith("-alt");
        if (alt) stem = stem.substring(0, stem.length() - 4);
        Catalogue.Variant v = catalogue.variant(stem);
        if (v == null) throw ApiError.notFound("Image " + name);
        Color c = colour(v.colour);
        if (alt) c = new Color((c.getRed() + 255) / 2, (c.getGreen() + 255) / 2, (c.getBlue() + 255) / 2);
        BufferedImage img = new BufferedImage(96, 128, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 128; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        call.send(200, "image/png", out.toByteArray());
    }

    private static final Map<String, Color> COLOURS = Map.ofEntries(
            Map.entry("white", new Color(245, 245, 245)), Map.entry("black", new Color(20, 20, 20)),
            Map.entry("navy", new Color(25, 35, 80)), Map.entry("red", new Color(190, 30, 40)),
            Map.entry("green", new Color(40, 120, 60)), Map.entry("blue", new Color(50, 90, 170)),
            Map.entry("grey", new Color(128, 128, 128)), Map.entry("pink", new Color(235, 150, 180)),
            Map.entry("yellow", new Color(240, 210, 50)), Map.entry("khaki", new Color(140, 130, 80)),
            Map.entry("brown", new Color(110, 70, 40)), Map.entry("sand", new Color(210, 190, 150)),
            Map.entry("cream", new Color(245, 235, 210)));

    private static Color colour(String name) {
        Color c = COLOURS.get(name.toLowerCase(Locale.ROOT));
        return c != null ? c : new Color(180, 180, 180);
    }
}
