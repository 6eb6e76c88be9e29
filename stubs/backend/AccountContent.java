package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Account content the app reads from Remote Config: {@code closeAccount_content}, the close-account page's rows in
 * display order (CloseAccountContent: items of type OUTSTANDING_CREDIT, ADDITIONAL_INFO_TEXT, ADDITIONAL_INFO_LINK,
 * CLOSE_ACCOUNT_GUIDANCE with title, body, baseUrl, urlSuffix, isEnabled, buttonText, linkText). Made-up copy; the
 * links are pages of this server.
 */
final class AccountContent {
    private AccountContent() {
    }

    static JsonObject closeAccount(BackendServer server) {
        String site = server.origin();
        JsonArray items = new JsonArray();
        items.add(row("OUTSTANDING_CREDIT", "Outstanding balance",
                "Your account must be paid in full before it can be closed.", site, "/make-a-payment", "Make a payment", null));
        items.add(row("ADDITIONAL_INFO_TEXT", "Before you go",
                "Closing your account removes your saved addresses, cards and wishlist.", null, null, null, null));
        items.add(row("ADDITIONAL_INFO_LINK", null, null, site, "/help/privacy", null, "Read our privacy notice"));
        items.add(row("CLOSE_ACCOUNT_GUIDANCE", "Close your account",
                "Our guide explains how to ask us to close your account.", site, "/help/close-account", "How to close your account", null));
        JsonObject content = new JsonObject();
        content.add("items", items);
        return content;
    }

    private static JsonObject row(String type, String title, String body, String baseUrl, String urlSuffix,
                                  String buttonText, String linkText) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("body", body);
        o.addProperty("baseUrl", baseUrl);
        o.addProperty("urlSuffix", urlSuffix);
        o.addProperty("isEnabled", buttonText != null);
        o.addProperty("buttonText", buttonText);
        o.addProperty("linkText", linkText);
        return o;
    }
}
