/*
 * Stand-in for the app's backend (no registry serves it): the promotion service's delivery
 * subscription (unlimited delivery) offer that checkout asks for.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * POST .../promotion-service/delivery-subscription-info {"subscriptionCustomer","cartNumber",
 * "subscriptionMode","expiryDate"}: the offer in the keys of the app's DeliverySubscriptionResponse.
 * The product is the catalogue's delivery subscription ({@link #SUBSCRIPTION_SKU}, the sku
 * RemoteConfigValues gives the app as delivery_subscription_sku5) with its first option and price; a
 * signed-in customer whose subscription is ACTIVE (catalogue.json "pandpStatusCode") is told so and
 * is not shown the offer.
 */
final class Promotions {
    /** The delivery subscription product's sku5. */
    static final String SUBSCRIPTION_SKU = "99001";

    private Promotions() {
    }

    static void deliverySubscriptionInfo(Catalogue catalogue, Tokens tokens, Call call) throws IOException {
        if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " delivery-subscription-info");
        Tokens.Session session = tokens.require(call);
        JsonObject body = call.jsonObject();
        if (Jsons.str(body, "subscriptionMode", "").isEmpty()) throw ApiError.badRequest("subscriptionMode is required");
        boolean active = session.user != null && "ACTIVE".equals(Jsons.str(session.user.raw, "pandpStatusCode", ""));
        Catalogue.Product p = catalogue.product(SUBSCRIPTION_SKU);
        JsonObject o = new JsonObject();
        o.addProperty("message", "DELIVERY SUBSCRIPTION INFORMATION - Success");
        o.addProperty("currentDSActive", active);
        o.addProperty("promotionInfoExists", p != null);
        o.addProperty("displayDSMessage", p != null && !active);
        if (p != null) {
            o.addProperty("productPrice", p.price);
            o.addProperty("currencyCode", "GBP");
            o.addProperty("productCode", p.sku5);
            o.addProperty("productVersion", p.variants.isEmpty() ? null : p.variants.get(0).optionId);
            o.addProperty("message1", "Sign up for " + p.name + " for " + Catalogue.pounds(p.price) + ": " + p.description);
        }
        call.send(200, o);
    }
}
