/*
 * Stand-in for the app's backend (no registry serves it): the BFF payment services of
 * backend.BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The payment services the app's PaymentCardApi and PaymentTransactionApi call, over the bags of
 * {@link Bags}:
 * <ul>
 * <li>payment-card-service: GET bin/{bin} (the card-number check: cards whose number starts with
 * one of the catalogue's "payments.acceptedBinPrefixes" are accepted), GET cards (the signed-in
 * customer's saved cards), PUT cards/{token} (saves a card, from the app's AddEditCardRequest
 * fields)</li>
 * <li>payment-transaction-service: POST transaction (a card payment: the app's ApiRequest),
 * transaction/card/{token} (with a saved card: cartId, amount), transaction/digital (Google Pay:
 * cartId, paymentToken, amount), transaction/validation (a tokenised card checked for an amount:
 * cardToken, amount, scheme), transaction/lookup (transactionId)</li>
 * </ul>
 * A payment pays for the session's current bag ({@link Bags#pay}): the amount, when sent, must be
 * the bag total; the answer carries the transaction id, status and order number, and the
 * transaction can be looked up afterwards. Status answers use the app's BinValidationResponse
 * names (status, message, errorCode).
 * <p>A payment into the customer's credit account (the app's make-a-payment screen) names no bag: POST transaction
 * with the request name {@link #ACCOUNT_PAYMENT}, or transaction/card/{token} and transaction/digital without a
 * cartId. It lowers the account's balance ({@link Accounts#pay}: above zero, at most the balance) and its answer
 * carries the balance after it.
 * <p>3-D Secure: a saved card whose number starts with one of "payments.challengeBinPrefixes" is
 * not authorised at once: the answer is status PENDING_AUTHENTICATION with the transaction id, the
 * challenge's continue payload (Base64 JSON naming acsTransID) and the Cardinal session JWT ("jwt",
 * its "jti" claim the session id). The payment is then made by POST transaction with the card's
 * token and the "cardinalJwt" the challenge ended with: unsigned, its "aud" that session id and its
 * Payload.ActionCode SUCCESS. Customers' saved cards start from the catalogue users' "savedCards".
 */
final class Payments {
    static final String CARD_ACCEPTED = "PAYMENT CARD BIN VALIDATION - Card Accepted";
    static final String CARD_DECLINED = "PAYMENT CARD BIN VALIDATION - Card Declined";
    /** GUESSED: the request name of an account payment (the app's make-a-payment page). */
    static final String ACCOUNT_PAYMENT = "ptMakeAPayment";

    private final Bags bags;
    private final Tokens tokens;
    private final List<String> acceptedPrefixes = new ArrayList<>();
    private final List<String> challengePrefixes = new ArrayList<>();
    private final int maxCardLimit;
    /** The merchant (MID) Google Pay payments are made under, by trading title ("payments.merchantIds"). */
    private final Map<String, String> merchantIds = new java.util.HashMap<>();
    /** Payments waiting for their 3-D Secure challenge, by Cardinal session id (jti). */
    private final Map<String, JsonObject> challenges = new ConcurrentHashMap<>();
    /** Saved cards by owner, in the order they were saved. */
    private final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> transactions = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(700001);

    Payments(Bags bags, Tokens tokens, JsonObject data) {
        this.bags = bags;
        this.tokens = tokens;
        JsonArray prefixes = Jsons.arr(Jsons.obj(data, "payments"), "acceptedBinPrefixes");
        if (prefixes != null) for (JsonElement e : prefixes) acceptedPrefixes.add(e.getAsString());
        JsonArray challenged = Jsons.arr(Jsons.obj(data, "payments"), "challengeBinPrefixes");
        if (challenged != null) for (JsonElement e : challenged) challengePrefixes.add(e.getAsString());
        JsonObject payments = Jsons.obj(data, "payments");
        maxCardLimit = payments != null && payments.has("maxCardLimit") ? payments.get("maxCardLimit").getAsInt() : 5;
        JsonObject mids = Jsons.obj(payments, "merchantIds");
        if (mids != null) for (String title : mids.keySet()) merchantIds.put(title, mids.get(title).getAsString());
        JsonArray users = Jsons.arr(data, "users");
        if (users != null) for (JsonElement u : users) {
            JsonArray saved = Jsons.arr(u.getAsJsonObject(), "savedCards");
            if (saved == null) continue;
            List<JsonObject> list = cards.computeIfAbsent("user:" + Jsons.str(u.getAsJsonObject(), "customerId", ""),
                k -> new CopyOnWriteArrayList<>());
            for (JsonElement c : saved) {
                JsonObject card = c.getAsJsonObject().deepCopy();
                card.addProperty("cardStatus", "Active");
                card.addProperty("activateIndicator", true);
                card.addProperty("status", "SUCCESS");
                list.add(card);
            }
        }
    }

    /** A request whose path continues after "payment-card-service" with [rest]. */
    void cardService(Call call, List<String> rest) throws IOException {
        if (rest.size() == 2 && rest.get(0).equals("bin") && call.method.equals("GET")) {
            tokens.require(call);
            call.send(200, binCheck(rest.get(1)));
        } else if (!rest.isEmpty() && rest.get(0).equals("cards")) {
            Tokens.Session session = tokens.requireUser(call);
            List<JsonObject> saved = cards.computeIfAbsent(session.owner(), k -> new CopyOnWriteArrayList<>());
            if (rest.size() == 1 && call.method.equals("GET")) {
                // The app's CardRetrievalResponse: the cards and how many may be saved.
                JsonArray list = new JsonArray();
                for (JsonObject c : saved) list.add(c);
                JsonObject out = new JsonObject();
                out.add("cards", list);
                out.addProperty("maxCardLimit", maxCardLimit);
                call.send(200, out);
            } else if (rest.size() == 2 && (call.method.equals("PUT") || call.method.equals("POST"))) {
                call.send(200, saveCard(saved, rest.get(1), call.jsonObject()));
            } else {
                throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " " + String.join("/", rest));
            }
        } else {
            throw ApiError.notFound("payment-card-service/" + String.join("/", rest));
        }
    }

    /** A request whose path continues after "payment-transaction-service" with [rest]. */
    void transactionService(Call call, List<String> rest) throws IOException {
        if (rest.size() == 2 && rest.get(0).equals("mid-details") && call.method.equals("GET")) {
            call.send(200, midDetails(call, rest.get(1)));
            return;
        }
        if (rest.isEmpty() || !rest.get(0).equals("transaction") || !call.method.equals("POST")) {
            throw ApiError.notFound("payment-transaction-service/" + String.join("/", rest));
        }
        Tokens.Session session = tokens.require(call);
        JsonObject body = call.jsonObject();
        String kind = rest.size() > 1 ? rest.get(1) : "";
        switch (kind) {
            case "" -> call.send(200, payByCard(session, body));
            case "card" -> {
                if (rest.size() != 3) throw ApiError.notFound("transaction/card");
                call.send(200, payWithSavedCard(session, rest.get(2), body));
            }
            case "digital" -> call.send(200, authorized(body.has("cartId") ? pay(session, "GPAY", Jsons.decimal(body, "amount"), null)
                : payAccount(session, "GPAY", Jsons.decimal(body, "amount"), null)));
            case "validation" -> call.send(200, validate(body));
            case "lookup" -> {
                String id = Jsons.str(body, "transactionId", "");
                JsonObject t = transactions.get(id);
                if (t == null) throw new ApiError(404, "NOT_FOUND", "Transaction " + id + " not found");
                call.send(200, t);
            }
            default -> throw ApiError.notFound("transaction/" + kind);
        }
    }

    /**
     * GET mid-details/{accountTradingTitleId}: the merchant Google Pay payments for that trading title
     * are made under, in the keys of the app's MidDetailsResponse (status, message, accountNumber =
     * the merchant id); a trading title with no merchant is a 404.
     */
    private JsonObject midDetails(Call call, String tradingTitle) {
        tokens.require(call);
        String mid = merchantIds.get(tradingTitle);
        if (mid == null) throw new ApiError(404, "NOT_FOUND", "No merchant for trading title " + tradingTitle);
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("message", "MID DETAILS - Success");
        o.addProperty("accountNumber", mid);
        return o;
    }

    private boolean accepted(String number) {
        for (String p : acceptedPrefixes) if (number.startsWith(p)) return true;
        return false;
    }

    private JsonObject binCheck(String bin) {
        if (!bin.matches("\\d{6,8}")) throw ApiError.badRequest("A card number starts with 6 to 8 digits");
        return status(accepted(bin));
    }

    private static JsonObject status(boolean accepted) {
        JsonObject o = new JsonObject();
        o.addProperty("status", accepted ? "SUCCESS" : "FAILURE");
        o.addProperty("message", accepted ? CARD_ACCEPTED : CARD_DECLINED);
        if (!accepted) o.addProperty("errorCode", "CARD_OR_ACCOUNT_ISSUE");
        return o;
    }

    private JsonObject saveCard(List<JsonObject> saved, String token, JsonObject body) {
        String bin = Jsons.str(body, "bin", "");
        if (!bin.matches("\\d{6,8}")) throw ApiError.badRequest("bin must be 6 to 8 digits");
        if (!accepted(bin)) throw new ApiError(400, "CARD_OR_ACCOUNT_ISSUE", CARD_DECLINED);
        String expiry = Jsons.str(body, "expiryDate", "");
        if (!expiry.matches("\\d{6}")) throw ApiError.badRequest("expiryDate must be yyyyMM");
        boolean isDefault = body.has("defaultCardIndicator") && body.get("defaultCardIndicator").getAsBoolean();
        if (isDefault || saved.isEmpty()) {
            for (JsonObject c : saved) c.addProperty("defaultCardIndicator", false);
            isDefault = true;
        }
        saved.removeIf(c -> token.equals(Jsons.str(c, "cardToken", null)));
        JsonObject card = new JsonObject();
        card.addProperty("bin", bin);
        card.addProperty("panSuffix", Jsons.str(body, "panSuffix", ""));
        card.addProperty("cardToken", token);
        card.addProperty("expiryDate", expiry);
        card.addProperty("cardType", Jsons.str(body, "cardType", "").toUpperCase(Locale.ROOT));
        card.addProperty("cardStatus", "Active");
        if (body.has("billingAddress")) card.add("billingAddress", body.get("billingAddress"));
        card.addProperty("defaultCardIndicator", isDefault);
        card.addProperty("instrumentToken", Jsons.str(body, "instrumentToken", null));
        card.addProperty("activateIndicator", true);
        card.addProperty("status", "SUCCESS");
        card.addProperty("message", "Card saved");
        saved.add(card);
        return card;
    }

    private JsonObject savedCard(Tokens.Session session, String token) {
        for (JsonObject c : cards.getOrDefault(session.owner(), List.of())) {
            if (token.equals(Jsons.str(c, "cardToken", null))) return c;
        }
        return null;
    }

    private JsonObject validate(JsonObject body) {
        String token = Jsons.str(body, "cardToken", null);
        BigDecimal amount = Jsons.decimal(body, "amount");
        if (token == null || token.isBlank()) throw ApiError.badRequest("cardToken is required");
        if (amount == null || amount.signum() <= 0) throw ApiError.badRequest("amount must be positive");
        return status(true);
    }

    /** A card payment; a saved card's token must be one of the customer's cards. */
    private JsonObject payByCard(Tokens.Session session, JsonObject body) {
        String token = Jsons.str(body, "cardToken", null);
        if (token != null && session.isUser()) {
            JsonObject card = savedCard(session, token);
            if (card != null && !accepted(Jsons.str(card, "bin", ""))) {
                throw new ApiError(400, "CARD_OR_ACCOUNT_ISSUE", CARD_DECLINED);
            }
            if (card != null && needsChallenge(card)) authenticated(session, token, Jsons.str(body, "cardinalJwt", null));
        }
        String type = Jsons.str(body, "paymentType", "CARD");
        return ACCOUNT_PAYMENT.equals(Jsons.str(body, "requestName", null)) ? payAccount(session, type, Jsons.decimal(body, "amount"), token)
            : pay(session, type, Jsons.decimal(body, "amount"), token);
    }

    private JsonObject payWithSavedCard(Tokens.Session session, String token, JsonObject body) {
        if (!session.isUser() || savedCard(session, token) == null) {
            throw new ApiError(404, "CARD_NOT_FOUND", "Card " + token + " is not saved");
        }
        if (needsChallenge(savedCard(session, token))) return challenge(session, token);
        return body.has("cartId") ? pay(session, "CARD", Jsons.decimal(body, "amount"), token)
            : payAccount(session, "CARD", Jsons.decimal(body, "amount"), token);
    }

    /** A payment of [amount] into the signed-in customer's credit account: its answer carries the balance after it. */
    private JsonObject payAccount(Tokens.Session session, String paymentType, BigDecimal amount, String cardToken) {
        if (!session.isUser()) throw new ApiError(403, "FORBIDDEN", "Sign in required");
        JsonObject balance = Accounts.of(tokens).pay(session.user, amount);
        JsonObject t = new JsonObject();
        String id = "T" + nextId.getAndIncrement();
        t.addProperty("transactionId", id);
        t.addProperty("status", "SUCCESS");
        t.addProperty("message", "Payment received");
        t.addProperty("paymentType", paymentType);
        t.addProperty("amount", amount);
        t.add("balance", balance.get("balance"));
        if (cardToken != null) t.addProperty("cardToken", cardToken);
        transactions.put(id, t);
        return t;
    }

    private boolean needsChallenge(JsonObject card) {
        String bin = Jsons.str(card, "bin", "");
        for (String p : challengePrefixes) if (bin.startsWith(p)) return true;
        return false;
    }

    /** Asks for the 3-D Secure challenge of the saved card [token]: a pending transaction and a Cardinal session. */
    private JsonObject challenge(Tokens.Session session, String token) {
        String id = "T" + nextId.getAndIncrement();
        String sessionId = java.util.UUID.randomUUID().toString();
        JsonObject claims = new JsonObject();
        claims.addProperty("jti", sessionId);
        claims.addProperty("iss", "payment-transaction-service");
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        JsonObject payload = new JsonObject();
        payload.addProperty("acsTransID", java.util.UUID.randomUUID().toString());
        payload.addProperty("messageType", "CReq");
        payload.addProperty("messageVersion", "2.2.0");
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", id);
        t.addProperty("status", "PENDING_AUTHENTICATION");
        t.addProperty("message", "Authentication required");
        t.addProperty("cardToken", token);
        t.addProperty("payload", base64(payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), false));
        t.addProperty("jwt", base64("{\"alg\":\"none\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8), true) + "."
            + base64(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), true) + ".");
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", session.owner());
        pending.addProperty("cardToken", token);
        challenges.put(sessionId, pending);
        transactions.put(id, t);
        return t;
    }

    /**
     * Checks the JWT a challenge ended with for the saved card [token]: its audience is a pending challenge of this
     * customer for that card and its action code SUCCESS. The challenge is used up.
     */
    private void authenticated(Tokens.Session session, String token, String jwt) {
        JsonObject claims = null;
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length >= 2) {
            try {
                claims = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getUrlDecoder()
                    .decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                claims = null;
            }
        }
        JsonObject pending = claims == null ? null : challenges.remove(Jsons.str(claims, "aud", ""));
        JsonObject result = claims == null ? null : Jsons.obj(claims, "Payload");
        if (pending == null || !session.owner().equals(Jsons.str(pending, "owner", null))
            || !token.equals(Jsons.str(pending, "cardToken", null))
            || result == null || !"SUCCESS".equals(Jsons.str(result, "ActionCode", null))) {
            throw new ApiError(400, "AUTHENTICATION_FAILED", "3-D Secure authentication failed");
        }
    }

    private static String base64(byte[] bytes, boolean url) {
        return url ? java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
            : java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /** A Google Pay payment (for the bag or into the account) answers AUTHORIZED, the one word the app's digital authorisation accepts. */
    private static JsonObject authorized(JsonObject transaction) {
        transaction.addProperty("status", "AUTHORIZED");
        return transaction;
    }

    private JsonObject pay(Tokens.Session session, String paymentType, BigDecimal amount, String cardToken) {
        String id = "T" + nextId.getAndIncrement();
        String orderNumber = "O" + id.substring(1);
        JsonObject bag = bags.pay(session, amount, orderNumber);
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", id);
        t.addProperty("status", "SUCCESS");
        t.addProperty("message", "Payment authorised");
        t.addProperty("paymentType", paymentType);
        t.addProperty("orderNumber", orderNumber);
        t.addProperty("cartId", Jsons.str(bag, "cartId", null));
        t.add("amount", bag.get("totalPrice"));
        if (cardToken != null) t.addProperty("cardToken", cardToken);
        transactions.put(id, t);
        return t;
    }
}
