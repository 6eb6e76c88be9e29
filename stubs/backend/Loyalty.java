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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The loyalty service at the server's root, told apart from the other services by its signed
 * Authorization header ({@code ANTAVO-HMAC-SHA256 Credential=<access key>/<yyyyMMdd>/<region>/api/antavo_request,
 * SignedHeaders=content-type;date;host, Signature=<hex>}, as the app's AntavoRequestSigner builds it).
 * Each request's signature is computed again from the access key's secret and the request's
 * method, path, query, Content-Type, Date, Host and body; a wrong signature, an unknown key or a
 * Date more than {@link #MAX_SKEW_SECONDS} away is refused with 401 and the service's error body.
 *
 * <p>Endpoints (the service's customer is the app's account reference, the catalogue's customerId):
 * <ul>
 * <li>{@code GET /faq}: the programme's questions and answers, {"items":[{question, answer}]}</li>
 * <li>{@code POST /events} {"customer","action","data"}: "opt_in" joins (a new member starts with
 * {@link #JOINING_POINTS}), "opt_out" leaves; answers the event back</li>
 * <li>{@code GET /profile}: the programme's profile, its competitions {"contests":[{id, title, description, terms}]}</li>
 * <li>{@code GET /customers/{id}}: a member's account, {"id","status","points"}</li>
 * <li>{@code GET /customers/{id}/activities/rewards}: the rewards on offer, {"rewards":[{id, type, title,
 * description, instructions, terms, points}]}</li>
 * <li>{@code GET /customers/{id}/rewards}: the member's claimed rewards, {"rewards":[{rewardId, codes:[{code,
 * status}]}]}</li>
 * <li>{@code POST /customers/{id}/activities/rewards/{reward}/claim}: takes the reward's points from the
 * member's balance and issues its promo code, {"reward":{"text","status":"claimed"}}; claiming it again gives
 * the same code for nothing; too few points is a 400</li>
 * <li>{@code POST /customers/{id}/activities/contests/{contest}/enter}: enters the member into one of
 * {@link #CONTESTS}, {"entry":{"contest","status":"entered"}}; entering it again is a 400, an unknown contest a 404</li>
 * </ul>
 * Errors other than a bad signature carry the details under "error", as the app's loyalty
 * ServiceCallback reads them. Customer details ({@link Places#customerDetails}) report membership as
 * loyaltyOptIn ({@link #optInStatus}).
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

    /** Points a customer is given on joining. GUESSED: the programme's real earning rules are not in the tree. */
    static final int JOINING_POINTS = 500;

    /** The rewards on offer: id, type, title, description, instructions, terms, points it costs. */
    static final Object[][] REWARDS = {
            {"R100", "coupon", "£5 off your next order", "Take £5 off an order of £30 or more.",
                    "Enter the code at checkout.", "One code per order. Expires 30 days after claiming.", 300},
            {"R200", "coupon", "Free next-day delivery", "Next-day delivery on us.",
                    "Enter the code at checkout.", "One code per order.", 400},
    };

    /**
     * The competitions open to members: id, title, description, terms (as the app's CompetitionBenefit
     * holds them). GUESSED: the programme's competitions are not in the tree.
     */
    static final String[][] CONTESTS = {
            {"C100", "Win a £250 voucher", "One member wins a £250 voucher to spend on anything.",
                    "One entry per member. The winner is drawn at random when the competition closes."},
    };

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");

    private static final Map<Tokens, Loyalty> BY_SERVER = new WeakHashMap<>();

    /** A customer known to the programme. */
    private static final class Member {
        boolean optedIn;
        int points;
        /** Reward id to the code issued for it. */
        final Map<String, String> codes = new LinkedHashMap<>();
        /** Contests entered. */
        final java.util.Set<String> entered = new java.util.LinkedHashSet<>();
    }

    /** Customer id to member, for one server. */
    private final Map<String, Member> members = new HashMap<>();

    /** Promo codes issued so far, which numbers the next one. */
    private int issued;

    private Loyalty() {
    }

    /** The loyalty service of the server whose tokens are {@code tokens}. */
    static synchronized Loyalty of(Tokens tokens) {
        return BY_SERVER.computeIfAbsent(tokens, t -> new Loyalty());
    }

    /** Customer details' loyaltyOptIn for {@code customerId}: OPTED_IN for a member, else NOT_OPTED_IN. */
    synchronized String optInStatus(String customerId) {
        Member m = members.get(customerId);
        return m != null && m.optedIn ? "OPTED_IN" : "NOT_OPTED_IN";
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

    /**
     * loyaltySupportPage: the rewards page's content (the app's SupportPage: pageTitle, landingPage and
     * feed rows of {type, title, subtitle, actionType, image, url}, needAHandCarousel and leaveFeedback {title, children}).
     * The landing page is what a customer who has not joined sees; the feed is a member's.
     */
    static JsonObject supportPage() {
        JsonObject o = new JsonObject();
        o.addProperty("pageTitle", "Rewards");
        o.add("landingPage", rows(
                "bold_text", "Join our rewards", null,
                "text", "Earn points on every order and swap them for treats.", null,
                "detail", "It's free", "Joining costs nothing and you can leave at any time."));
        o.add("feed", rows(
                "welcome_message", "Welcome to rewards", "Your points and offers are below.",
                "bold_text", "Your offers", null));
        JsonObject help = new JsonObject();
        help.addProperty("title", "Need a hand?");
        help.add("children", rows(
                "faq", "FAQs", "Questions about rewards",
                "opt_out", "Leave rewards", "If you leave, the points you have not spent are lost.",
                "feedback", "Leave feedback", "Tell us what you think"));
        o.add("needAHandCarousel", help);
        JsonObject feedback = new JsonObject();
        feedback.addProperty("title", "Your feedback");
        feedback.add("children", rows(
                "bold_text", "How are we doing?", null,
                "text", "Tell us what you think of rewards.", null));
        o.add("leaveFeedback", feedback);
        return o;
    }

    private static JsonArray rows(String... typeTitleSubtitle) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < typeTitleSubtitle.length; i += 3) {
            JsonObject r = new JsonObject();
            r.addProperty("type", typeTitleSubtitle[i]);
            r.addProperty("title", typeTitleSubtitle[i + 1]);
            r.addProperty("subtitle", typeTitleSubtitle[i + 2]);
            a.add(r);
        }
        return a;
    }

    /** Whether the request is a signed loyalty request. */
    static boolean handles(Call call) {
        String auth = call.header("Authorization");
        return auth != null && auth.startsWith(SCHEME + " ");
    }

    void handle(Call call) throws IOException {
        String refused = checkSignature(call);
        if (refused != null) {
            call.send(401, error("authentication", 401, refused));
            return;
        }
        List<String> s = call.segments;
        if (call.method.equals("GET") && call.path.equals("/faq")) {
            call.send(200, faq());
        } else if (call.method.equals("POST") && call.path.equals("/events")) {
            event(call);
        } else if (call.method.equals("GET") && call.path.equals("/profile")) {
            JsonArray contests = new JsonArray();
            for (String[] c : CONTESTS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c[0]);
                o.addProperty("title", c[1]);
                o.addProperty("description", c[2]);
                o.addProperty("terms", c[3]);
                contests.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("contests", contests);
            call.send(200, o);
        } else if (s.size() >= 2 && s.get(0).equals("customers")) {
            synchronized (this) {
                customer(call, s.get(1), s.subList(2, s.size()));
            }
        } else {
            call.send(404, error("not_found", 404, "Loyalty endpoint " + call.method + " " + call.path + " not found"));
        }
    }

    /** An event: the customer joins (opt_in) or leaves (opt_out) the programme. */
    private synchronized void event(Call call) throws IOException {
        JsonObject body = call.jsonObject();
        String customer = body.has("customer") && !body.get("customer").isJsonNull() ? body.get("customer").getAsString() : "";
        String action = body.has("action") && !body.get("action").isJsonNull() ? body.get("action").getAsString() : "";
        if (customer.isEmpty()) {
            call.send(400, error("validation", 400, "customer is required"));
            return;
        }
        switch (action) {
            case "opt_in" -> {
                Member m = members.computeIfAbsent(customer, c -> {
                    Member n = new Member();
                    n.points = JOINING_POINTS;
                    return n;
                });
                m.optedIn = true;
            }
            case "opt_out" -> {
                Member m = members.get(customer);
                if (m == null || !m.optedIn) {
                    call.send(400, error("validation", 400, "Customer is not a member"));
                    return;
                }
                m.optedIn = false;
            }
            default -> {
                call.send(400, error("validation", 400, "Unknown action " + action));
                return;
            }
        }
        call.send(200, body);
    }

    /** /customers/{id}[/rewards | /activities/rewards[/{reward}/claim]] for a member. */
    private void customer(Call call, String id, List<String> rest) throws IOException {
        Member m = members.get(id);
        if (m == null || !m.optedIn) {
            call.send(404, error("not_found", 404, "Customer " + id + " is not a member"));
            return;
        }
        if (call.method.equals("GET") && rest.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("status", "active");
            o.addProperty("points", m.points);
            call.send(200, o);
        } else if (call.method.equals("GET") && rest.equals(List.of("activities", "rewards"))) {
            JsonArray rewards = new JsonArray();
            for (Object[] r : REWARDS) rewards.add(reward(r));
            JsonObject o = new JsonObject();
            o.add("rewards", rewards);
            call.send(200, o);
        } else if (call.method.equals("GET") && rest.equals(List.of("rewards"))) {
            JsonArray claimed = new JsonArray();
            m.codes.forEach((rewardId, code) -> {
                JsonObject c = new JsonObject();
                c.addProperty("code", code);
                c.addProperty("status", "claimed");
                JsonArray codes = new JsonArray();
                codes.add(c);
                JsonObject r = new JsonObject();
                r.addProperty("rewardId", rewardId);
                r.add("codes", codes);
                claimed.add(r);
            });
            JsonObject o = new JsonObject();
            o.add("rewards", claimed);
            call.send(200, o);
        } else if (call.method.equals("POST") && rest.size() == 4 && rest.get(0).equals("activities")
                && rest.get(1).equals("rewards") && rest.get(3).equals("claim")) {
            claim(call, m, rest.get(2));
        } else if (call.method.equals("POST") && rest.size() == 4 && rest.get(0).equals("activities")
                && rest.get(1).equals("contests") && rest.get(3).equals("enter")) {
            enter(call, m, rest.get(2));
        } else {
            call.send(404, error("not_found", 404, "Loyalty endpoint " + call.method + " " + call.path + " not found"));
        }
    }

    private void claim(Call call, Member m, String rewardId) throws IOException {
        Object[] reward = null;
        for (Object[] r : REWARDS) if (r[0].equals(rewardId)) reward = r;
        if (reward == null) {
            call.send(404, error("not_found", 404, "Reward " + rewardId + " not found"));
            return;
        }
        String code = m.codes.get(rewardId);
        if (code == null) {
            int cost = (Integer) reward[6];
            if (m.points < cost) {
                call.send(400, error("validation", 400, "You need " + cost + " points for this reward"));
                return;
            }
            m.points -= cost;
            code = rewardId + "-" + String.format(Locale.ROOT, "%05d", ++issued);
            m.codes.put(rewardId, code);
        }
        JsonObject claimed = new JsonObject();
        claimed.addProperty("text", code);
        claimed.addProperty("status", "claimed");
        JsonObject o = new JsonObject();
        o.add("reward", claimed);
        call.send(200, o);
    }

    private void enter(Call call, Member m, String contestId) throws IOException {
        boolean known = false;
        for (String[] c : CONTESTS) known |= c[0].equals(contestId);
        if (!known) {
            call.send(404, error("not_found", 404, "Contest " + contestId + " not found"));
            return;
        }
        if (!m.entered.add(contestId)) {
            call.send(400, error("validation", 400, "You have already entered this competition"));
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("contest", contestId);
        entry.addProperty("status", "entered");
        JsonObject o = new JsonObject();
        o.add("entry", entry);
        call.send(200, o);
    }

    private static JsonObject reward(Object[] r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (String) r[0]);
        o.addProperty("type", (String) r[1]);
        o.addProperty("title", (String) r[2]);
        o.addProperty("description", (String) r[3]);
        o.addProperty("instructions", (String) r[4]);
        o.addProperty("terms", (String) r[5]);
        o.addProperty("points", (Integer) r[6]);
        return o;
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

    /** The service's error body: {"error":{"type","code","message"}}. */
    private static JsonObject error(String type, int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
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
