/*
 * Stand-in for the review service the product pages call (the Bazaarvoice Conversations API; no
 * registry serves it): its data/reviews.json display call, over the reviews in reviews.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * GET .../data/reviews.json with the query the app's ReviewsApi sends: passkey (must be {@link #PASSKEY}, else the
 * answer has HasErrors and ERROR_PARAM_INVALID_API_KEY), Filter (repeatable, all must hold; "Field:value[,value]" or
 * "Field:op:value[,value]" with op eq, neq, lt, lte, gt, gte, any value matching; Field is a review's key, such as
 * ProductId or Rating), Sort ("Field:asc|desc[,...]"), limit and Offset (paging), Include=Products with Stats=Reviews
 * (each matched product with its statistics over all its reviews). Names are matched without regard to case. A
 * review's photos (Photos[].Sizes) are held relative to the server and answered as absolute URLs.
 */
final class Reviews {
    /** The passkey the service takes. GUESSED: a made-up key that the tests' Remote Config gives the app. */
    static final String PASSKEY = "stub-reviews-passkey";
    /** The secondary aspects each review rates out of {@link #ASPECT_RANGE}. */
    private static final String[] ASPECTS = {"Fit", "Quality", "Value"};
    private static final int ASPECT_RANGE = 5;
    private static Reviews instance;

    private final Map<String, List<JsonObject>> byProduct = new LinkedHashMap<>();

    private Reviews(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("reviews").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject review = r.getAsJsonObject().deepCopy();
                review.addProperty("ProductId", e.getKey());
                JsonObject secondary = new JsonObject();
                for (String aspect : ASPECTS) {
                    JsonElement value = review.remove(aspect);
                    if (value == null) continue;
                    JsonObject rating = new JsonObject();
                    rating.addProperty("Id", aspect);
                    rating.addProperty("Value", value.getAsInt());
                    rating.addProperty("ValueRange", ASPECT_RANGE);
                    rating.addProperty("Label", aspect);
                    secondary.add(aspect, rating);
                }
                review.add("SecondaryRatings", secondary);
                list.add(review);
            }
            byProduct.put(e.getKey(), list);
        }
    }

    static void handle(Catalogue catalogue, Call call) throws IOException {
        synchronized (Reviews.class) {
            if (instance == null) instance = new Reviews(DataFiles.load("reviews.json"));
        }
        instance.answer(catalogue, call);
    }

    private void answer(Catalogue catalogue, Call call) throws IOException {
        JsonObject o = new JsonObject();
        if (!PASSKEY.equals(param(call, "passkey"))) {
            JsonObject error = new JsonObject();
            error.addProperty("Code", "ERROR_PARAM_INVALID_API_KEY");
            error.addProperty("Message", "The passkey provided is invalid.");
            JsonArray errors = new JsonArray();
            errors.add(error);
            o.addProperty("HasErrors", true);
            o.add("Errors", errors);
            call.send(200, o);
            return;
        }
        List<JsonObject> matched = new ArrayList<>();
        for (List<JsonObject> list : byProduct.values()) {
            for (JsonObject review : list) {
                boolean all = true;
                for (String filter : params(call, "filter")) all &= matches(review, filter);
                if (all) matched.add(review);
            }
        }
        String sort = param(call, "sort");
        if (sort != null && !sort.isBlank()) matched.sort(comparator(sort));
        int limit = Catalogue.parseInt(param(call, "limit"), 10);
        int offset = Catalogue.parseInt(param(call, "offset"), 0);
        JsonArray results = new JsonArray();
        String base = "http://" + call.exchange.getRequestHeaders().getFirst("Host") + "/";
        for (int i = Math.max(offset, 0); i < Math.min(matched.size(), offset + limit); i++) results.add(withPhotoUrls(matched.get(i), base));
        o.addProperty("Limit", limit);
        o.addProperty("Offset", offset);
        o.addProperty("TotalResults", matched.size());
        o.addProperty("HasErrors", false);
        o.add("Errors", new JsonArray());
        o.add("Results", results);
        String include = param(call, "include");
        if (include != null && include.toLowerCase(Locale.ROOT).contains("products")) {
            boolean stats = String.valueOf(param(call, "stats")).toLowerCase(Locale.ROOT).contains("reviews");
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject review : matched) ids.add(review.get("ProductId").getAsString());
            JsonObject products = new JsonObject();
            for (String id : ids) products.add(id, product(catalogue, id, stats));
            JsonObject includes = new JsonObject();
            includes.add("Products", products);
            o.add("Includes", includes);
        }
        call.send(200, o);
    }

    /** [review] with its photos' sizes (Photos[].Sizes.*.Url, held relative to the server) made absolute on [base]. */
    private static JsonObject withPhotoUrls(JsonObject review, String base) {
        if (!review.has("Photos")) return review;
        JsonObject copy = review.deepCopy();
        for (JsonElement photo : copy.getAsJsonArray("Photos")) {
            for (Map.Entry<String, JsonElement> size : photo.getAsJsonObject().getAsJsonObject("Sizes").entrySet()) {
                JsonObject s = size.getValue().getAsJsonObject();
                s.addProperty("Url", base + s.get("Url").getAsString());
            }
        }
        return copy;
    }

    /** A product with, when asked, its statistics over all the reviews it has. */
    private JsonObject product(Catalogue catalogue, String id, boolean stats) {
        JsonObject p = new JsonObject();
        p.addProperty("Id", id);
        Catalogue.Product known = catalogue.product(id);
        p.addProperty("Name", known != null ? known.name : id);
        if (!stats) return p;
        List<JsonObject> reviews = byProduct.get(id);
        int[] counts = new int[6];
        int total = 0;
        int recommended = 0;
        for (JsonObject r : reviews) {
            int rating = r.get("Rating").getAsInt();
            counts[rating]++;
            total += rating;
            if (r.has("IsRecommended") && r.get("IsRecommended").getAsBoolean()) recommended++;
        }
        JsonObject s = new JsonObject();
        s.addProperty("TotalReviewCount", reviews.size());
        s.addProperty("AverageOverallRating", average(total, reviews.size()));
        s.addProperty("RecommendedCount", recommended);
        JsonArray distribution = new JsonArray();
        for (int rating = 5; rating >= 1; rating--) {
            if (counts[rating] == 0) continue;
            JsonObject bucket = new JsonObject();
            bucket.addProperty("RatingValue", rating);
            bucket.addProperty("Count", counts[rating]);
            distribution.add(bucket);
        }
        s.add("RatingDistribution", distribution);
        JsonObject averages = new JsonObject();
        for (String aspect : ASPECTS) {
            int sum = 0;
            int n = 0;
            for (JsonObject r : reviews) {
                JsonObject rating = r.getAsJsonObject("SecondaryRatings").getAsJsonObject(aspect);
                if (rating != null) {
                    sum += rating.get("Value").getAsInt();
                    n++;
                }
            }
            if (n == 0) continue;
            JsonObject average = new JsonObject();
            average.addProperty("Id", aspect);
            average.addProperty("AverageRating", average(sum, n));
            averages.add(aspect, average);
        }
        s.add("SecondaryRatingsAverages", averages);
        p.add("ReviewStatistics", s);
        return p;
    }

    private static BigDecimal average(int sum, int n) {
        return BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 4, RoundingMode.HALF_UP);
    }

    /** Whether [review] passes one "Field[:op]:values" filter. */
    private static boolean matches(JsonObject review, String filter) {
        String[] parts = filter.split(":", 3);
        if (parts.length < 2) throw ApiError.badRequest("Filter " + filter);
        String op = parts.length == 3 ? parts[1].toLowerCase(Locale.ROOT) : "eq";
        String values = parts.length == 3 ? parts[2] : parts[1];
        JsonElement field = field(review, parts[0]);
        boolean negate = op.equals("neq");
        boolean any = false;
        for (String value : values.split(",")) {
            if (field == null) continue;
            int c = compare(field, value);
            any |= switch (negate ? "eq" : op) {
                case "eq" -> c == 0;
                case "lt" -> c < 0;
                case "lte" -> c <= 0;
                case "gt" -> c > 0;
                case "gte" -> c >= 0;
                default -> throw ApiError.badRequest("Filter operator " + op);
            };
        }
        // neq holds when the review's value is none of the values.
        return negate != any;
    }

    /** Orders by each "Field:asc|desc" in turn; a review without the field comes last. */
    private static Comparator<JsonObject> comparator(String sort) {
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String key : sort.split(",")) {
            String[] parts = key.split(":");
            boolean descending = parts.length > 1 && parts[1].equalsIgnoreCase("desc");
            Comparator<JsonObject> one = (a, b) -> {
                JsonElement x = field(a, parts[0]);
                JsonElement y = field(b, parts[0]);
                if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
                int c = compare(x, y.getAsString());
                return descending ? -c : c;
            };
            order = order.thenComparing(one);
        }
        return order;
    }

    /** Numbers compare as numbers, anything else as text without regard to case. */
    private static int compare(JsonElement field, String value) {
        try {
            return field.getAsBigDecimal().compareTo(new BigDecimal(value.trim()));
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return Integer.signum(field.getAsString().compareToIgnoreCase(value.trim()));
        }
    }

    private static JsonElement field(JsonObject review, String name) {
        for (Map.Entry<String, JsonElement> e : review.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name.trim()) && e.getValue().isJsonPrimitive()) return e.getValue();
        }
        return null;
    }

    private static String param(Call call, String name) {
        List<String> values = params(call, name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** Every value of the query parameter [name] (Filter may be given more than once). */
    static List<String> params(Call call, String name) {
        List<String> values = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && Call.decode(pair.substring(0, eq)).equalsIgnoreCase(name)) values.add(Call.decode(pair.substring(eq + 1)));
        }
        return values;
    }
}
