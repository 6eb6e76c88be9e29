/*
 * Stand-in for the app's backend (no registry serves it): the consumer-credit service of
 * backend.BackendServer that the app's credit application (credit.CreditService) calls: the credit
 * check and accepting the credit agreement.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

/**
 * The credit application's calls, for a signed-in customer whose token grants the
 * "consumer-credit" scope (else 403):
 * <ul>
 * <li>POST credit-application/credit-check {"timeAtCurrentAddress": {"years", "months"},
 * "previousAddress", "cart": {"cartItems", "numberOfItems", "totalCartAmount"}}: the decision
 * (the app's CreditCheckResponse). Less than {@link #HISTORY_YEARS} years at the current address
 * without a previous address is refused (400).</li>
 * <li>POST credit-application/accept-agreement {"periodInterestRate", "creditCheckStatus",
 * "hasOptedForAutomaticCreditIncreases"}: {"message"}; a failed check's agreement is refused (400).</li>
 * </ul>
 * GUESSED (the app shows no rule): the limit offered is {@link #FULL_HISTORY_LIMIT} with at least
 * {@link #HISTORY_YEARS} years at the current address, {@link #SHORT_HISTORY_LIMIT} otherwise; a
 * bag above the limit fails (FAIL); a short history, checked on a previous address that cannot be
 * confirmed at once, is an assumed pass (ASSUMED_PASS); else PASS. The rates are fixed:
 * {@link #PERIOD_RATE}% a month, twelve times that a year, the variable APR compounded from it;
 * the cost of credit is a year's interest on the bag.
 */
final class Credit {
    static final int HISTORY_YEARS = 3;
    static final BigDecimal FULL_HISTORY_LIMIT = new BigDecimal("1000");
    static final BigDecimal SHORT_HISTORY_LIMIT = new BigDecimal("500");
    static final BigDecimal PERIOD_RATE = new BigDecimal("2.61");

    private Credit() {
    }

    /** A request whose path continues after "credit-application" with [rest]. */
    static void handle(Tokens tokens, Call call, List<String> rest) throws IOException {
        Tokens.Session session = tokens.requireUser(call);
        if (session.scope == null || !Arrays.asList(session.scope.split(" ")).contains("consumer-credit")) {
            throw new ApiError(403, "FORBIDDEN", "The consumer-credit scope is required");
        }
        if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method);
        String what = String.join("/", rest);
        switch (what) {
            case "credit-check" -> call.send(200, check(session.user, call.jsonObject()));
            case "accept-agreement" -> call.send(200, accept(call.jsonObject()));
            default -> throw ApiError.notFound("credit-application/" + what);
        }
    }

    static JsonObject check(Tokens.User user, JsonObject body) {
        JsonObject time = Jsons.obj(body, "timeAtCurrentAddress");
        Integer years = Jsons.integer(time, "years");
        Integer months = Jsons.integer(time, "months");
        if (years == null || months == null || years < 0 || months < 0 || months > 11) {
            throw ApiError.badRequest("timeAtCurrentAddress needs years and months (0-11)");
        }
        JsonElement previous = body.get("previousAddress");
        boolean hasPrevious = previous != null && previous.isJsonObject()
                && Jsons.first(previous.getAsJsonObject(), "postcode") != null;
        boolean shortHistory = years < HISTORY_YEARS;
        if (shortHistory && !hasPrevious) {
            throw new ApiError(400, "ADDRESS_HISTORY_INCOMPLETE", "A previous address is needed under " + HISTORY_YEARS + " years");
        }
        BigDecimal total = cartTotal(Jsons.obj(body, "cart"));
        BigDecimal limit = shortHistory ? SHORT_HISTORY_LIMIT : FULL_HISTORY_LIMIT;
        String status = total.compareTo(limit) > 0 ? "FAIL" : shortHistory ? "ASSUMED_PASS" : "PASS";

        BigDecimal annual = PERIOD_RATE.multiply(BigDecimal.valueOf(12));
        double apr = (Math.pow(1 + PERIOD_RATE.doubleValue() / 100, 12) - 1) * 100;
        JsonObject o = new JsonObject();
        o.addProperty("customerAccountId", user.customerId);
        o.addProperty("creditLimit", limit.toPlainString());
        o.addProperty("creditCheckStatus", status);
        o.addProperty("costOfCredit", total.multiply(annual).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("periodInterestRate", PERIOD_RATE.toPlainString());
        o.addProperty("annualInterestRate", annual.toPlainString());
        o.addProperty("variableApr", BigDecimal.valueOf(apr).setScale(1, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    /** The bag's total: "totalCartAmount", else the lines' "totalProductCost" added up. */
    private static BigDecimal cartTotal(JsonObject cart) {
        if (cart == null) throw ApiError.badRequest("cart is required");
        BigDecimal total = Jsons.decimal(cart, "totalCartAmount");
        if (total != null) return total;
        total = BigDecimal.ZERO;
        JsonArray items = Jsons.arr(cart, "cartItems");
        if (items != null) {
            for (JsonElement item : items) {
                BigDecimal cost = item.isJsonObject() ? Jsons.decimal(item.getAsJsonObject(), "totalProductCost") : null;
                if (cost != null) total = total.add(cost);
            }
        }
        return total;
    }

    private static JsonObject accept(JsonObject body) {
        String status = Jsons.first(body, "creditCheckStatus");
        if (status == null || Jsons.first(body, "periodInterestRate") == null) {
            throw ApiError.badRequest("periodInterestRate and creditCheckStatus are required");
        }
        if (status.equals("FAIL")) throw new ApiError(400, "CREDIT_CHECK_FAILED", "A failed credit check has no agreement");
        JsonObject o = new JsonObject();
        o.addProperty("message", status.equals("PASS") ? "Your credit account is open" : "Your credit account is open while we confirm your details");
        return o;
    }
}
