/*
 * Stand-in for the app's backend (no registry serves it): the product catalogue behind
 * search-service and product-detail-service, loaded from stubs/backend/catalogue.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Products and their colour/size variants. A product is a sku5 ("SB101"); each colour and size
 * makes a variant whose sku7 is the sku5 and a two-digit option id ("SB10101"), and whose sku9 adds
 * "00". Search works on relative URLs of the shop: {@link #SEARCH_PREFIX}?text=... for words,
 * {@link #CATEGORY_PREFIX}/&lt;category&gt; for a category, with optional Colour, Size (named as their filter groups,
 * which the app looks for in a filter's URL), onSale, sort and page parameters.
 */
final class Catalogue {
    static final String SEARCH_PREFIX = "/shop/search";
    static final String CATEGORY_PREFIX = "/shop/c";
    static final int DEFAULT_PAGE_SIZE = 24;

    /** Sort choices: url value and label, the first being the default (best sellers). */
    private static final String[][] SORTS = {
            {"", "Best sellers"},
            {"price-asc", "Price low to high"},
            {"price-desc", "Price high to low"},
            {"rating", "Customer rating"},
            {"name", "Name"},
    };

    static final class Variant {
        Product product;
        String sku7;
        String sku9;
        String optionId;
        String colour;
        String size;
        boolean outOfStock;

        BigDecimal price() {
            return product.price;
        }
    }

    static final class Product {
        String sku5;
        String name;
        String category;
        String description;
        String specification;
        String care;
        int offerNumber;
        BigDecimal price;
        BigDecimal wasPrice;
        List<String> colours;
        List<String> sizes;
        double rating;
        int reviewCount;
        final List<Variant> variants = new ArrayList<>();

        boolean onSale() {
            return wasPrice != null && wasPrice.compareTo(price) > 0;
        }

        Variant firstInStock() {
            for (Variant v : variants) if (!v.outOfStock) return v;
            return variants.get(0);
        }
    }

    final String currency;
    final String brand;
    private final Map<String, Product> bySku5 = new LinkedHashMap<>();
    private final Map<String, Variant> byCode = new LinkedHashMap<>();
    /** The shop menu's departments: each name with the categories listed under it. */
    final Map<String, List<String>> departments = new LinkedHashMap<>();

    Catalogue(JsonObject data) {
        currency = Jsons.str(data, "currency", "GBP");
        brand = Jsons.str(data, "brand", "Stub Store");
        if (data.has("departments")) for (Map.Entry<String, JsonElement> d : data.getAsJsonObject("departments").entrySet())
            departments.put(d.getKey(), Jsons.strings(d.getValue().getAsJsonArray()));
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.sku5 = Jsons.str(o, "productNumber", null).toUpperCase(Locale.ROOT);
            p.name = Jsons.str(o, "name", p.sku5);
            p.category = Jsons.str(o, "category", "Other");
            p.description = Jsons.str(o, "description", null);
            p.specification = Jsons.str(o, "specification", null);
            p.care = Jsons.str(o, "care", null);
            p.offerNumber = o.has("offerNumber") ? o.get("offerNumber").getAsInt() : 1;
            p.price = money(o.get("price").getAsBigDecimal());
            p.wasPrice = o.has("wasPrice") ? money(o.get("wasPrice").getAsBigDecimal()) : null;
            p.colours = Jsons.strings(o.getAsJsonArray("colours"));
            p.sizes = Jsons.strings(o.getAsJsonArray("sizes"));
            p.rating = o.has("rating") ? o.get("rating").getAsDouble() : 0;
            p.reviewCount = o.has("reviewCount") ? o.get("reviewCount").getAsInt() : 0;
            Set<String> oos = new HashSet<>(o.has("outOfStock") ? Jsons.strings(o.getAsJsonArray("outOfStock")) : List.of());
            int n = 0;
            for (String colour : p.colours) {
                for (String size : p.sizes) {
                    Variant v = new Variant();
                    v.product = p;
                    v.optionId = String.format(Locale.ROOT, "%02d", ++n);
                    v.sku7 = p.sku5 + v.optionId;
                    v.sku9 = v.sku7 + "00";
                    v.colour = colour;
                    v.size = size;
                    v.outOfStock = oos.contains(colour + "/" + size);
                    p.variants.add(v);
                    byCode.put(v.sku7, v);
                    byCode.put(v.sku9, v);
                }
            }
            bySku5.put(p.sku5, p);
        }
    }

    static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    static String pounds(BigDecimal value) {
        return "£" + money(value).toPlainString();
    }

    Collection<Product> products() {
        return bySku5.values();
    }

    Product product(String sku5) {
        return sku5 == null ? null : bySku5.get(sku5.trim().toUpperCase(Locale.ROOT));
    }

    /** A variant by its sku7 or sku9. */
    Variant variant(String code) {
        return code == null ? null : byCode.get(code.trim().toUpperCase(Locale.ROOT));
    }

    /**
     * Finds the variant a bag or wishlist request names: a product code that is a sku7/sku9, or a
     * sku5 together with an option number that is a two-digit option id, a sku7 or a sku9.
     */
    Variant resolve(String productCode, String optionNo) {
        Variant v = variant(optionNo);
        if (v != null) return v;
        v = variant(productCode);
        if (v != null) return v;
        Product p = product(productCode != null && productCode.length() > 5 ? productCode.substring(0, 5) : productCode);
        if (p != null && optionNo != null) {
            for (Variant each : p.variants) if (each.optionId.equals(optionNo.trim())) return each;
        }
        return null;
    }

    /** Image path of a variant (joined by the app to the configured image server base). */
    static String imagePath(Variant v) {
        return "images/" + v.sku7 + ".png";
    }

    static String altImagePath(Variant v) {
        return "images/" + v.sku7 + "-alt.png";
    }

    // ---- product-detail-service ------------------------------------------------------------

    /**
     * A product as product-detail-service gives it: the keys the app's Moshi ProductDetails
     * (productNumber, productName, currencyCode, brands, offerNumber, variants, PIM*) reads, and
     * per variant those of ProductDetails.Variant and of the Gson productmodels.ProductVariant
     * (productVariantCode, sku9, optionId, deliveryCharge, price, wasPrice, onSale, size,
     * variantImage{heroImage, altImages}, colour, outOfStockNotReturning, ...).
     */
    JsonObject productJson(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("productNumber", p.sku5);
        o.addProperty("productName", p.name);
        o.addProperty("currencyCode", currency);
        JsonArray brands = new JsonArray();
        brands.add(brand);
        o.add("brands", brands);
        o.addProperty("offerNumber", String.valueOf(p.offerNumber));
        o.addProperty("category", p.category);
        JsonArray variants = new JsonArray();
        for (Variant v : p.variants) {
            JsonObject vo = new JsonObject();
            vo.addProperty("productVariantCode", v.sku7);
            vo.addProperty("sku9", v.sku9);
            vo.addProperty("optionId", v.optionId);
            vo.addProperty("deliveryCharge", 0);
            vo.addProperty("price", p.price);
            if (p.wasPrice != null) vo.addProperty("wasPrice", p.wasPrice);
            else vo.add("wasPrice", JsonNull.INSTANCE);
            vo.addProperty("onSale", p.onSale());
            JsonObject images = new JsonObject();
            images.addProperty("heroImage", imagePath(v));
            JsonArray alts = new JsonArray();
            alts.add(altImagePath(v));
            images.add("altImages", alts);
            vo.add("variantImage", images);
            vo.addProperty("size", v.size);
            vo.addProperty("colour", v.colour);
            vo.addProperty("outOfStockNotReturning", v.outOfStock);
            vo.add("supplementaryDeliveryPeriod", JsonNull.INSTANCE);
            vo.add("ddMessage", JsonNull.INSTANCE);
            vo.add("tfMessage", JsonNull.INSTANCE);
            variants.add(vo);
        }
        o.add("variants", variants);
        o.addProperty("PIMDescription", p.description);
        o.addProperty("PIMSpecification", p.specification);
        o.addProperty("PIMCareInstructions", p.care);
        return o;
    }

    /** {"products":[...]} for the given sku5s (or sku7s), unknown codes left out, order kept. */
    JsonObject productsJson(List<String> codes) {
        JsonArray arr = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (String code : codes) {
            String c = code.trim().toUpperCase(Locale.ROOT);
            if (c.length() > 5) c = c.substring(0, 5);
            Product p = bySku5.get(c);
            if (p != null && seen.add(p.sku5)) arr.add(productJson(p));
        }
        JsonObject o = new JsonObject();
        o.add("products", arr);
        return o;
    }

    // ---- search-service --------------------------------------------------------------------

    /**
     * Answers a search for a relative shop URL: the keys the app's Moshi SearchProductsResponse
     * reads (products, pageUrl, currentPage, pageCount, sortOptions, facets, keywordRedirectUrl)
     * and totalResults. A search whose words name a category exactly gives no products and a
     * keywordRedirectUrl to that category: the category filter's URL under the search path
     * (remote config's searchPath, which the app's SearchCallback looks for in a redirect).
     */
    JsonObject search(String relativeUrl, int pageSize) {
        if (pageSize <= 0) pageSize = DEFAULT_PAGE_SIZE;
        String url = relativeUrl == null || relativeUrl.isBlank() ? SEARCH_PREFIX : relativeUrl.trim();
        if (!url.startsWith("/")) url = "/" + url;
        int qm = url.indexOf('?');
        String path = qm < 0 ? url : url.substring(0, qm);
        Map<String, String> params = Call.parsePairs(qm < 0 ? null : url.substring(qm + 1));
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);

        String category = null, pickedCategory = null;
        if (path.toLowerCase(Locale.ROOT).startsWith(CATEGORY_PREFIX + "/")) {
            category = categoryFromSlug(path.substring(CATEGORY_PREFIX.length() + 1));
            if (category == null) category = path.substring(CATEGORY_PREFIX.length() + 1);
        } else if (params.containsKey("category")) {
            category = pickedCategory = categoryFromSlug(params.get("category"));
        }
        String text = params.getOrDefault("text", params.getOrDefault("q", "")).trim();
        String textPath = text.startsWith("/") ? text : "/" + text;
        // A search link's path (a shop/s deep link's) searches its term.
        if (textPath.toLowerCase(Locale.ROOT).startsWith("/shop/s/")) text = textPath.substring("/shop/s/".length());
        if (category == null && textPath.toLowerCase(Locale.ROOT).startsWith(CATEGORY_PREFIX + "/")) {
            // A category's path searched as text, with its leading slash (the shop menu's categories) or without it (a
            // shop/c deep link's path), lists that category.
            category = categoryFromSlug(textPath.substring(CATEGORY_PREFIX.length() + 1));
            text = "";
        }
        Set<String> colours = multi(params.get("Colour"));
        Set<String> sizes = multi(params.get("Size"));
        boolean onSaleOnly = "true".equalsIgnoreCase(params.get("onSale"));
        String sort = params.getOrDefault("sort", "");
        int page = parseInt(params.get("page"), 0);

        JsonObject out = new JsonObject();
        String basePath = category != null && path.toLowerCase(Locale.ROOT).startsWith(CATEGORY_PREFIX)
                ? path : SEARCH_PREFIX;

        if (category == null && !text.isEmpty()) {
            String named = categoryFromSlug(text);
            if (named != null && colours.isEmpty() && sizes.isEmpty()) {
                out.add("products", new JsonArray());
                out.addProperty("pageUrl", url);
                out.addProperty("currentPage", 0);
                out.addProperty("pageCount", 0);
                out.add("sortOptions", new JsonArray());
                out.add("facets", new JsonArray());
                out.addProperty("keywordRedirectUrl", build(SEARCH_PREFIX, Map.of("category", slug(named))));
                out.addProperty("totalResults", 0);
                return out;
            }
        }

        // Products matching words and category: the base for the facet counts.
        List<Product> base = new ArrayList<>();
        for (Product p : bySku5.values()) {
            if (category != null && !p.category.equalsIgnoreCase(category)) continue;
            if (!matchesWords(p, text)) continue;
            base.add(p);
        }
        List<Product> hits = new ArrayList<>();
        for (Product p : base) {
            if (onSaleOnly && !p.onSale()) continue;
            if (!colours.isEmpty() && p.colours.stream().noneMatch(c -> containsIgnoreCase(colours, c))) continue;
            if (!sizes.isEmpty() && p.sizes.stream().noneMatch(s -> containsIgnoreCase(sizes, s))) continue;
            hits.add(p);
        }
        Comparator<Product> order = switch (sort) {
            case "price-asc" -> Comparator.comparing((Product p) -> p.price);
            case "price-desc" -> Comparator.comparing((Product p) -> p.price).reversed();
            case "rating" -> Comparator.comparingDouble((Product p) -> p.rating).reversed();
            case "name" -> Comparator.comparing((Product p) -> p.name.toLowerCase(Locale.ROOT));
            default -> Comparator.comparingInt((Product p) -> p.reviewCount).reversed();
        };
        hits.sort(order);

        int pageCount = hits.isEmpty() ? 0 : (hits.size() + pageSize - 1) / pageSize;
        if (page >= pageCount) page = Math.max(0, pageCount - 1);
        JsonArray products = new JsonArray();
        for (int i = page * pageSize; i < Math.min(hits.size(), (page + 1) * pageSize); i++) {
            products.add(tileJson(hits.get(i)));
        }

        Map<String, String> current = new LinkedHashMap<>(params);
        current.remove("page");
        out.add("products", products);
        // The page's slot ({n}) is the app's (plp2 PlpConstants.NEXT), which puts the wanted page in it.
        out.addProperty("pageUrl", build(basePath, current) + (current.isEmpty() ? "?" : "&") + "page={n}");
        out.addProperty("currentPage", page);
        out.addProperty("pageCount", pageCount);

        JsonArray sortOptions = new JsonArray();
        for (String[] s : SORTS) {
            Map<String, String> m = new LinkedHashMap<>(current);
            if (s[0].isEmpty()) m.remove("sort");
            else m.put("sort", s[0]);
            JsonObject so = new JsonObject();
            so.addProperty("name", s[1]);
            so.addProperty("url", s[0].isEmpty() ? "" : build(basePath, m));
            so.addProperty("selected", s[0].equals(sort));
            sortOptions.add(so);
        }
        out.add("sortOptions", sortOptions);

        JsonArray facets = new JsonArray();
        // A category picked as a filter stays in its group, chosen, its URL lifting it (GUESSED: as a list group's filter).
        if (category == null || pickedCategory != null) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Product p : bySku5.values()) if (matchesWords(p, text)) counts.merge(p.category, 1, Integer::sum);
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                Map<String, String> m = new LinkedHashMap<>(current);
                boolean picked = c.getKey().equals(pickedCategory);
                if (picked) m.remove("category");
                else m.put("category", slug(c.getKey()));
                values.add(filterJson(c.getKey(), c.getValue(), build(SEARCH_PREFIX, m), picked));
            }
            if (!values.isEmpty()) facets.add(groupJson("Category", "category", values));
        }
        facets.add(groupJson("Colour", "list", listFacet(base, current, basePath, "Colour", colours, true)));
        facets.add(groupJson("Size", "list", listFacet(base, current, basePath, "Size", sizes, false)));
        // A list group's URL without its filters: the group's clear URL (the app's facetGroupClearUrl; GUESSED key).
        for (JsonElement g : facets) {
            JsonObject group = g.getAsJsonObject();
            if (!"list".equals(group.get("type").getAsString())) continue;
            Map<String, String> m = new LinkedHashMap<>(current);
            m.remove(group.get("name").getAsString());
            group.addProperty("clearUrl", build(basePath, m));
        }
        out.add("facets", facets);
        out.add("keywordRedirectUrl", JsonNull.INSTANCE);
        out.addProperty("totalResults", hits.size());
        return out;
    }

    /**
     * Predictive search suggestions for what has been typed so far: category names and product
     * names whose words start with the typed words, categories first, at most {@code rows}.
     * Answers the Bloomreach suggest shape the app's BloomreachPredictiveResponse reads:
     * {"response":{"suggestions":[{"q"}],"numFound"}}.
     */
    JsonObject suggest(String typed, int rows) {
        String t = typed == null ? "" : typed.trim().toLowerCase(Locale.ROOT);
        Set<String> found = new LinkedHashSet<>();
        if (!t.isEmpty()) {
            List<String> names = new ArrayList<>(new java.util.TreeSet<>(bySku5.values().stream().map(p -> p.category).toList()));
            for (Product p : bySku5.values()) names.add(p.name);
            for (String name : names) {
                if (startsByWords(name.toLowerCase(Locale.ROOT), t)) found.add(name.toLowerCase(Locale.ROOT));
            }
        }
        JsonArray suggestions = new JsonArray();
        for (String q : found) {
            if (suggestions.size() >= rows) break;
            JsonObject o = new JsonObject();
            o.addProperty("q", q);
            suggestions.add(o);
        }
        JsonObject response = new JsonObject();
        response.add("suggestions", suggestions);
        response.addProperty("numFound", found.size());
        JsonObject o = new JsonObject();
        o.add("response", response);
        return o;
    }

    /** Whether each typed word starts some word of the name (the last may be partly typed). */
    private static boolean startsByWords(String name, String typed) {
        String[] words = name.split("[^a-z0-9]+");
        for (String t : typed.split("\\s+")) {
            boolean any = false;
            for (String w : words) if (w.startsWith(t)) any = true;
            if (!any) return false;
        }
        return true;
    }

    /** A product tile of a search answer (SearchProductsResponse.Product keys). */
    JsonObject tileJson(Product p) {
        Variant first = p.firstInStock();
        JsonObject o = new JsonObject();
        o.addProperty("pid", p.sku5);
        o.addProperty("skuid", first.sku7);
        o.addProperty("title", p.name);
        o.addProperty("reviews", (float) p.rating);
        o.addProperty("reviewsCount", p.reviewCount);
        o.addProperty("priceText", pounds(p.price));
        if (p.onSale()) {
            o.addProperty("wasPriceText", pounds(p.wasPrice));
            o.addProperty("savePriceText", "Save " + pounds(p.wasPrice.subtract(p.price)));
        } else {
            o.add("wasPriceText", JsonNull.INSTANCE);
            o.add("savePriceText", JsonNull.INSTANCE);
        }
        o.addProperty("onSale", p.onSale());
        o.addProperty("thumbImage", imagePath(first));
        o.addProperty("multipleColours", p.colours.size() > 1);
        o.add("hOfferCode", JsonNull.INSTANCE);
        return o;
    }

    private JsonArray listFacet(List<Product> base, Map<String, String> current, String basePath,
                                String param, Set<String> selected, boolean colour) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Product p : base) for (String v : colour ? p.colours : p.sizes) counts.merge(v, 1, Integer::sum);
        JsonArray values = new JsonArray();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            Set<String> toggled = new LinkedHashSet<>(selected);
            boolean isSelected = containsIgnoreCase(selected, c.getKey());
            if (isSelected) toggled.removeIf(s -> s.equalsIgnoreCase(c.getKey()));
            else toggled.add(c.getKey());
            Map<String, String> m = new LinkedHashMap<>(current);
            if (toggled.isEmpty()) m.remove(param);
            else m.put(param, String.join(",", toggled));
            values.add(filterJson(c.getKey(), c.getValue(), build(basePath, m), isSelected));
        }
        return values;
    }

    private static JsonObject groupJson(String name, String type, JsonArray values) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("type", type);
        g.add("values", values);
        return g;
    }

    private static JsonObject filterJson(String name, int count, String url, boolean selected) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("count", count);
        f.addProperty("url", url);
        f.addProperty("selected", selected);
        return f;
    }

    /** Products of the same category as the given one, best rated first, itself left out. */
    List<Product> related(Product p, int max) {
        List<Product> out = new ArrayList<>();
        for (Product other : bySku5.values()) if (other != p && other.category.equals(p.category)) out.add(other);
        for (Product other : bySku5.values()) if (other != p && !other.category.equals(p.category)) out.add(other);
        out.sort(Comparator.comparing((Product o) -> !o.category.equals(p.category))
                .thenComparing(Comparator.comparingDouble((Product o) -> o.rating).reversed()));
        return out.subList(0, Math.min(max, out.size()));
    }

    String categoryFromSlug(String s) {
        if (s == null) return null;
        String want = s.trim();
        for (Product p : bySku5.values()) {
            if (p.category.equalsIgnoreCase(want) || slug(p.category).equalsIgnoreCase(want)) return p.category;
        }
        return null;
    }

    static String slug(String s) {
        return s.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private static boolean matchesWords(Product p, String text) {
        if (text.isEmpty()) return true;
        String hay = (p.sku5 + " " + p.name + " " + p.category + " " + String.join(" ", p.colours) + " "
                + (p.description == null ? "" : p.description)).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).split("[\\s+]+")) {
            if (word.isEmpty()) continue;
            String stem = word.length() > 3 && word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
            if (!hay.contains(stem)) return false;
        }
        return true;
    }

    private static Set<String> multi(String value) {
        Set<String> out = new LinkedHashSet<>();
        if (value == null) return out;
        for (String v : value.split(",")) if (!v.isBlank()) out.add(v.trim());
        return out;
    }

    private static boolean containsIgnoreCase(Collection<String> set, String value) {
        for (String s : set) if (s.equalsIgnoreCase(value)) return true;
        return false;
    }

    static int parseInt(String s, int fallback) {
        if (s == null) return fallback;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String build(String path, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(path);
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(enc(e.getKey())).append('=').append(enc(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("%2C", ",");
    }

    static List<String> splitCodes(String s) {
        if (s == null || s.isBlank()) return List.of();
        return new ArrayList<>(Arrays.asList(s.split("\\s*,\\s*")));
    }
}
