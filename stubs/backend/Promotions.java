/*
 * Stand-in for the app's backend (no registry serves it): the promotion service's delivery
 * subscription (unlimited delivery) offer that checkout asks for, a promo code's details that
 * the bag asks for, and the promotions the payment page asks for the bag being paid for.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;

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

    /**
     * GET .../promotion-service/promo-details/{code}: the promotion of the bags ({@link Bags#promotion})
     * in the keys of the app's ShippingInfo (status "SUCCESS", promoCode, description, discount and its
     * type: "MOFF" money off for an amount, else the promotion's type); an unknown code is a 404.
     */
    static void promoDetails(Bags bags, Tokens tokens, Call call, String code) throws IOException {
        if (!call.method.equals("GET")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " promo-details");
        tokens.require(call);
        JsonObject p = bags.promotion(code);
        if (p == null) throw ApiError.notFound("promotion " + code);
        String type = Jsons.str(p, "type", "");
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("statusMessage", "Success");
        o.addProperty("promoCode", Jsons.str(p, "code", code));
        o.addProperty("description", Jsons.str(p, "description", null));
        o.addProperty("discount", Jsons.decimal(p, "value"));
        o.addProperty("discountType", type.equals("AMOUNT") ? "MOFF" : type);
        call.send(200, o);
    }

    /**
     * POST .../promotion-service/promotion-details {"salesTotal","indicator",...} (the app's PromotionRequest): the
     * promotions the bag being paid for is offered, in the keys of the app's PromotionDetailsResponse. The eligible
     * cart promotion is the first promotion of the bags ({@link Bags#promotions}) whose "indicators" name the
     * request's cash/credit indicator and whose minimum spend the sales total reaches (code, and its description as
     * the message); one offered for the indicator but not yet reached is a potential one. Promotions without
     * "indicators" are only the codes a customer types, and are not offered.
     */
    static void promotionDetails(Bags bags, Tokens tokens, Call call) throws IOException {
        if (!call.method.equals("POST")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " promotion-details");
        tokens.require(call);
        JsonObject body = call.jsonObject();
        String indicator = Jsons.str(body, "indicator", "");
        BigDecimal total = Jsons.decimal(body, "salesTotal");
        if (total == null) throw ApiError.badRequest("salesTotal is required");
        JsonObject o = new JsonObject();
        o.addProperty("code", "SUCCESS");
        o.addProperty("message", "PROMOTION DETAILS - Success");
        JsonArray potential = new JsonArray();
        for (JsonObject p : bags.promotions()) {
            JsonArray indicators = Jsons.arr(p, "indicators");
            if (indicators == null || !Jsons.strings(indicators).contains(indicator)) continue;
            JsonObject details = new JsonObject();
            details.addProperty("code", Jsons.str(p, "code", ""));
            details.addProperty("message", Jsons.str(p, "description", ""));
            BigDecimal min = Jsons.decimal(p, "minSpend");
            if (min != null && total.compareTo(min) < 0) potential.add(details);
            else if (!o.has("eligibleCartPromotionDetails")) o.add("eligibleCartPromotionDetails", details);
        }
        o.add("potentialCartPromotionDetails", potential);
        call.send(200, o);
    }
}
