/*
 * Stand-in for the app's backend (no registry serves it): the BFF credit-wrapper service of
 * backend.BackendServer (the signed-in customer's credit-account balance).
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The credit-wrapper service the app's CreditWrapperApi calls, for the customers of catalogue.json
 * that hold a credit account ("creditAccount": true, "creditLimit", "availableCredit"):
 * <ul>
 * <li>GET balance: {"balance": {"currentBalance", "minimumBalance", "creditLimit", "availableCredit"}}
 * (the app's credit.BalanceResponse)</li>
 * <li>POST balance {"amount"}: the same, as it would be after paying that amount; an amount that is
 * not above zero or is above the current balance is refused (400)</li>
 * </ul>
 * The current balance is what the account owes: the credit limit less the available credit and
 * less what has been paid into the account ({@link #pay}: the payment services' account payments;
 * the app sends none to this service). A customer without a credit account gets 404.
 */
final class Accounts {
    /** GUESSED (no rule in the app): the minimum payment is 5% of the balance, at least 5.00, at most the balance. */
    static final BigDecimal MINIMUM_PAYMENT_RATE = new BigDecimal("0.05");
    static final BigDecimal MINIMUM_PAYMENT_FLOOR = new BigDecimal("5.00");

    private static final Map<Tokens, Accounts> BY_SERVER = new WeakHashMap<>();

    private final Tokens tokens;
    /** What each customer has paid into their account, by customer id. */
    private final Map<String, BigDecimal> paid = new java.util.concurrent.ConcurrentHashMap<>();

    private Accounts(Tokens tokens) {
        this.tokens = tokens;
    }

    /** The accounts of the server whose sign-in server is [tokens] (one per server). */
    static synchronized Accounts of(Tokens tokens) {
        return BY_SERVER.computeIfAbsent(tokens, Accounts::new);
    }

    /** A request whose path continues after "credit-wrapper-service" with [rest]. */
    void handle(Call call, List<String> rest) throws IOException {
        if (rest.size() != 1 || !rest.get(0).equals("balance")) {
            throw ApiError.notFound("credit-wrapper-service/" + String.join("/", rest));
        }
        Tokens.User user = tokens.requireUser(call).user;
        BigDecimal owed = owed(user);
        switch (call.method) {
            case "GET" -> call.send(200, balance(user, owed));
            case "POST" -> {
                BigDecimal amount = Jsons.decimal(call.jsonObject(), "amount");
                checkPayment(owed, amount);
                call.send(200, balance(user, owed.subtract(amount)));
            }
            default -> throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " balance");
        }
    }

    /** A payment of [amount] into [user]'s account: refused as POST balance refuses it, else the balance after it. */
    synchronized JsonObject pay(Tokens.User user, BigDecimal amount) {
        BigDecimal owed = owed(user);
        checkPayment(owed, amount);
        paid.merge(String.valueOf(user.customerId), amount, BigDecimal::add);
        return balance(user, owed.subtract(amount));
    }

    private static void checkPayment(BigDecimal owed, BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) throw ApiError.badRequest("amount must be above zero");
        if (amount.compareTo(owed) > 0) {
            throw new ApiError(400, "AMOUNT_ABOVE_BALANCE", "The amount is more than the balance of " + owed);
        }
    }

    private BigDecimal owed(Tokens.User user) {
        JsonObject raw = user.raw;
        if (raw == null || !raw.has("creditAccount") || !raw.get("creditAccount").getAsBoolean()) {
            throw new ApiError(404, "NO_CREDIT_ACCOUNT", "Customer " + user.customerId + " has no credit account");
        }
        BigDecimal limit = orZero(Jsons.decimal(raw, "creditLimit"));
        BigDecimal available = orZero(Jsons.decimal(raw, "availableCredit"));
        BigDecimal owed = limit.subtract(available).subtract(paid.getOrDefault(String.valueOf(user.customerId), BigDecimal.ZERO));
        return owed.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject balance(Tokens.User user, BigDecimal owed) {
        BigDecimal limit = orZero(Jsons.decimal(user.raw, "creditLimit")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal minimum = owed.multiply(MINIMUM_PAYMENT_RATE).setScale(2, RoundingMode.UP)
                .max(MINIMUM_PAYMENT_FLOOR).min(owed);
        JsonObject b = new JsonObject();
        b.addProperty("currentBalance", owed);
        b.addProperty("minimumBalance", minimum);
        b.addProperty("creditLimit", limit);
        b.addProperty("availableCredit", limit.subtract(owed));
        JsonObject o = new JsonObject();
        o.add("balance", b);
        o.add("creditDetails", AccountPayments.creditDetails(user.raw, limit, limit.subtract(owed)));
        return o;
    }

    private static BigDecimal orZero(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
    }
}
