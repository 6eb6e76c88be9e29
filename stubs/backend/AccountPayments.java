/*
 * Stand-in for the app's backend (no registry serves it): paying for the bag on the customer's
 * credit account, and the credit account's details the checkout payment page reads, for
 * backend.BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The credit account of a catalogue.json user ("creditAccount", "creditLimit", "availableCredit"):
 * <ul>
 * <li>{@link #creditDetails}: the "creditDetails" of the credit-wrapper service's balance (the app's
 * yy.BalanceResponse): {"account": {availableCredit, creditLimit, status}, "balanceDetails":
 * {creditCheckoutType}}; the checkout type is the user's "creditCheckoutType" (an account in arrears, such as
 * MAKE_A_PAYMENT_RESTRICTIONS), else credit checkout (CREDIT_CHECKOUT)</li>
 * <li>POST payment-transaction-service/transaction/credit {cartId, amount} (the app's
 * PayViaCreditRequest): pays for the session's current bag ({@link Bags#pay}: the amount must be the
 * bag total) on the account, whose available credit falls by the amount. A customer without an
 * account, or an amount above the available credit, is refused (400).</li>
 * </ul>
 */
final class AccountPayments {
    private static final AtomicLong NEXT_ID = new AtomicLong(800001);

    private AccountPayments() {
    }

    /** The credit account's details of the user [raw], for a [limit] of which [available] is left. */
    static JsonObject creditDetails(JsonObject raw, BigDecimal limit, BigDecimal available) {
        JsonObject account = new JsonObject();
        account.addProperty("availableCredit", available);
        account.addProperty("creditLimit", limit.intValue());
        account.addProperty("status", "ACTIVE");
        JsonObject balance = new JsonObject();
        balance.addProperty("creditCheckoutType", Jsons.str(raw, "creditCheckoutType", "CREDIT_CHECKOUT"));
        JsonObject o = new JsonObject();
        o.add("account", account);
        o.add("balanceDetails", balance);
        return o;
    }

    /** POST .../transaction/credit: the bag paid on the account. */
    static void pay(Tokens tokens, Bags bags, Call call) throws IOException {
        if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " transaction/credit");
        Tokens.Session session = tokens.requireUser(call);
        JsonObject raw = session.user.raw;
        if (raw == null || !raw.has("creditAccount") || !raw.get("creditAccount").getAsBoolean()) {
            throw new ApiError(400, "NO_CREDIT_ACCOUNT", "Customer " + session.user.customerId + " has no credit account");
        }
        BigDecimal amount = Jsons.decimal(call.jsonObject(), "amount");
        if (amount == null || amount.signum() <= 0) throw ApiError.badRequest("amount must be above zero");
        synchronized (raw) {
            BigDecimal available = Jsons.decimal(raw, "availableCredit");
            available = available == null ? BigDecimal.ZERO : available;
            if (amount.compareTo(available) > 0) {
                throw new ApiError(400, "OVER_CREDIT_LIMIT", "The amount is more than the available credit of "
                        + Catalogue.pounds(available));
            }
            String id = "T" + NEXT_ID.getAndIncrement();
            String orderNumber = "O" + id.substring(1);
            JsonObject bag = bags.pay(session, amount, orderNumber);
            raw.addProperty("availableCredit", available.subtract(amount).setScale(2, RoundingMode.HALF_UP));
            JsonObject t = new JsonObject();
            t.addProperty("transactionId", id);
            t.addProperty("status", "SUCCESS");
            t.addProperty("message", "Paid on account");
            t.addProperty("paymentType", "CREDIT");
            t.addProperty("orderNumber", orderNumber);
            t.addProperty("cartId", Jsons.str(bag, "cartId", null));
            t.add("amount", bag.get("totalPrice"));
            call.send(200, t);
        }
    }
}
