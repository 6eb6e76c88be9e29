/*
 * Stand-in for the app's backend (no registry serves it): the consumer-credit service of
 * backend.BackendServer that the app's credit application (credit.CreditService) calls: the credit
 * check, the agreement's documents (as HTML and as PDF) and accepting the credit agreement; and the
 * credit documents' pages the remote config "credit_document_urls" points at.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
 * "hasOptedForAutomaticCreditIncreases"}: {"message"}; a failed check's agreement is refused (400);
 * after a credit check the customer now holds a credit account ("creditAccount") with the limit it offered.</li>
 * <li>POST credit-application/documents/{explanation,pcci,agreement}[/pdf] {"tradingTitle", "credit":
 * {"creditLimit", "annualInterestRate", "variableApr"}, and for the agreement "customerName",
 * "customerAddress"}: the document made from the request, as HTML, or as a one-page PDF with "/pdf".</li>
 * <li>GET credit-application/pages/{document}/{snippet,html} (no token): the fixed pages of
 * {@link #PAGES}, which {@link #documentUrls} names for the remote config.</li>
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
        if (rest.size() == 3 && rest.get(0).equals("pages") && call.method.equals("GET")) {
            page(call, rest.get(1), rest.get(2));
            return;
        }
        Tokens.Session session = tokens.requireUser(call);
        if (session.scope == null || !Arrays.asList(session.scope.split(" ")).contains("consumer-credit")) {
            throw new ApiError(403, "FORBIDDEN", "The consumer-credit scope is required");
        }
        if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method);
        String what = String.join("/", rest);
        switch (what) {
            case "credit-check" -> call.send(200, check(session.user, call.jsonObject()));
            case "accept-agreement" -> call.send(200, accept(session.user, call.jsonObject()));
            default -> {
                if (rest.size() < 2 || rest.size() > 3 || !rest.get(0).equals("documents")) {
                    throw ApiError.notFound("credit-application/" + what);
                }
                if (rest.size() == 3 && !rest.get(2).equals("pdf")) throw ApiError.notFound("credit-application/" + what);
                List<String> lines = document(rest.get(1), call.jsonObject());
                if (rest.size() == 3) call.send(200, "application/pdf", pdf(lines));
                else call.sendText(200, "text/html; charset=utf-8", html(lines));
            }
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
        if (user.raw != null) user.raw.add("creditCheck", o);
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

    private static JsonObject accept(Tokens.User user, JsonObject body) {
        String status = Jsons.first(body, "creditCheckStatus");
        if (status == null || Jsons.first(body, "periodInterestRate") == null) {
            throw ApiError.badRequest("periodInterestRate and creditCheckStatus are required");
        }
        if (status.equals("FAIL")) throw new ApiError(400, "CREDIT_CHECK_FAILED", "A failed credit check has no agreement");
        // The customer's account opens with the limit their last credit check offered, all of it available.
        JsonObject offer = user.raw == null ? null : Jsons.obj(user.raw, "creditCheck");
        if (offer != null) {
            user.raw.addProperty("creditAccount", true);
            user.raw.addProperty("creditLimit", Jsons.decimal(offer, "creditLimit"));
            user.raw.addProperty("availableCredit", Jsons.decimal(offer, "creditLimit"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", status.equals("PASS") ? "Your credit account is open" : "Your credit account is open while we confirm your details");
        return o;
    }

    /**
     * The lines of document [name] for [body]: a title, then the trading title's wording of the credit
     * details (and, for the agreement, the customer's name and address). GUESSED wording: the app only
     * shows what the service sends.
     */
    static List<String> document(String name, JsonObject body) {
        String title = Jsons.first(body, "tradingTitle");
        if (title == null) throw ApiError.badRequest("tradingTitle is required");
        List<String> lines = new ArrayList<>();
        JsonObject credit = Jsons.obj(body, "credit");
        switch (name) {
            case "explanation" -> {
                lines.add("An explanation of your " + title + " credit account");
                lines.add("You can buy now and pay for your orders over time with monthly payments.");
                lines.add("Interest is charged on any balance you do not pay in full each month.");
                return lines;
            }
            case "pcci" -> lines.add("Pre-contract credit information: " + title);
            case "agreement" -> {
                lines.add("Credit agreement regulated by the Consumer Credit Act 1974: " + title);
                String customer = Jsons.first(body, "customerName");
                JsonObject address = Jsons.obj(body, "customerAddress");
                if (customer == null || address == null) throw ApiError.badRequest("customerName and customerAddress are required");
                lines.add("Customer: " + customer);
                List<String> parts = new ArrayList<>();
                for (String key : new String[] {"flatId", "houseNo", "houseName", "addressLine1", "addressLine2", "addressLine3", "town", "county", "postcode"}) {
                    String part = Jsons.first(address, key);
                    if (part != null && !part.isBlank()) parts.add(part);
                }
                lines.add("Address: " + String.join(", ", parts));
            }
            default -> throw ApiError.notFound("credit-application/documents/" + name);
        }
        if (credit == null || Jsons.first(credit, "creditLimit") == null) throw ApiError.badRequest("credit.creditLimit is required");
        lines.add("Credit limit: \u00a3" + Jsons.first(credit, "creditLimit"));
        lines.add("Annual interest rate: " + Jsons.first(credit, "annualInterestRate") + "% (variable)");
        lines.add("Representative APR: " + Jsons.first(credit, "variableApr") + "% (variable)");
        return lines;
    }

    /** [lines] as an HTML page: the first as its heading, each other as a paragraph. */
    static String html(List<String> lines) {
        StringBuilder b = new StringBuilder("<html><body><h1>").append(escape(lines.get(0))).append("</h1>");
        for (String line : lines.subList(1, lines.size())) b.append("<p>").append(escape(line)).append("</p>");
        return b.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** [lines] as a one-page A4 PDF in Helvetica (WinAnsi, so "\u00a3" prints). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            null,
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            if (objects[i] != null) {
                write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
            } else {
                write(out, (i + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
                out.writeBytes(content);
                write(out, "\nendstream\nendobj\n");
            }
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * The fixed credit pages, by the remote config's document name: its short snippet, then its full
     * text. GUESSED wording (the app shows the pages as sent).
     */
    static final String[][] PAGES = {
        {"explanation", "Your credit account lets you spread the cost of your orders.",
            "Your credit account lets you spread the cost of your orders. Each month you pay at least the minimum payment; interest is charged on what you leave unpaid."},
        {"creditChecksAndYourInformation", "We check your credit file when you apply.",
            "We check your credit file with a credit reference agency when you apply. The search is recorded on your file and lenders can see it."},
        {"howWeMakeCreditDecisions", "We decide on your application from your credit file and the details you give us.",
            "We decide on your application from your credit file, how long you have lived at your address and the details you give us. We set your credit limit from the same information."},
        {"paperless", "Your statements and documents come by email.",
            "Your statements and credit documents come by email and in your account. You can ask for paper copies at any time."},
    };

    private static void page(Call call, String name, String part) throws IOException {
        for (String[] page : PAGES) {
            if (page[0].equals(name) && (part.equals("snippet") || part.equals("html"))) {
                call.sendText(200, "text/html; charset=utf-8", "<p>" + (part.equals("snippet") ? page[1] : page[2]) + "</p>");
                return;
            }
        }
        throw ApiError.notFound("credit-application/pages/" + name + "/" + part);
    }

    /** The remote config's "credit_document_urls": each page's snippet and full addresses on [server]. */
    static JsonObject documentUrls(BackendServer server) {
        JsonObject urls = new JsonObject();
        for (String[] page : PAGES) {
            JsonObject entry = new JsonObject();
            entry.addProperty("snippet", server.baseUrl() + "credit-application/pages/" + page[0] + "/snippet");
            entry.addProperty("html", server.baseUrl() + "credit-application/pages/" + page[0] + "/html");
            urls.add(page[0], entry);
        }
        for (String name : new String[] {"agreement", "pcci"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("snippet", server.baseUrl() + "credit-application/documents/" + name);
            urls.add(name, entry);
        }
        return urls;
    }
}
