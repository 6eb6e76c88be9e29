/*
 * Stand-in for the app's backend (no registry serves it): the BFF shopping-cart endpoints the
 * app's CartApi calls (cart, cart/{id}, merge, promo-code, shipping-address, delivery-speed,
 * click-to-collect, session-details), with the bags it holds and their totals.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Bags keyed by cart id, each owned by the session that made it (a signed-in user, or a guest
 * whose anonymous token made it: any guest token may then use the bag by its id, as the app keeps
 * the id across anonymous tokens). Prices come from the catalogue, not from the request. Totals:
 * subTotal = sum of unitPrice x quantity; discount from the promotion; deliveryCost from the chosen
 * delivery option (standard is free from the catalogue's freeStandardOver); totalPrice = subTotal -
 * discount + deliveryCost + bulkyDeliveryCost.
 *
 * <p>Request bodies are read by the names of the app's request classes: AddToCartRequest (cartId,
 * unitPrice, skuProductCode, bosOfferCode, quantity, channel, productOptionNo, siteId, productType);
 * for the others, whose classes the app's tree lacks, the names of their getters (promoCode, method,
 * type; code, message, from; housenumber ... postcode, firstname; parcelShopId).
 */
final class Bags {
    static final int MAX_UNITS = 99;
    static final ZoneId ZONE = ZoneId.of("Europe/London");

    static final class Line {
        Catalogue.Variant variant;
        int quantity;
        String productType;
    }

    static final class Cart {
        final String id;
        volatile String owner;
        String siteId;
        final List<Line> lines = new ArrayList<>();
        String promoCode;
        String deliveryCode = "STD";
        String nominatedDate;
        /** The half-day of the nominated day: "AM", "PM" or "NO" (no preference). */
        String nominatedMeridiem;
        JsonObject shipping;
        JsonObject collectionPoint;
        JsonObject giftDetails;
        JsonObject sessionDetails;
        /** The order number once the bag is paid for; a paid bag can no longer change. */
        String orderNumber;

        Cart(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    static final class DeliveryOption {
        String code;
        String description;
        BigDecimal price;
        int days;
        String carrierName;
    }

    private final Catalogue catalogue;
    private final Tokens tokens;
    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    /** The current cart of each owner. */
    private final Map<String, String> currentCart = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> promotions = new LinkedHashMap<>();
    final Map<String, DeliveryOption> deliveryOptions = new LinkedHashMap<>();
    final BigDecimal freeStandardOver;
    final String expressCutOff;
    private final AtomicLong nextId = new AtomicLong(100001);

    Bags(Catalogue catalogue, Tokens tokens, JsonObject data) {
        this.catalogue = catalogue;
        this.tokens = tokens;
        JsonArray promos = Jsons.arr(data, "promotions");
        if (promos != null) for (JsonElement e : promos) {
            JsonObject p = e.getAsJsonObject();
            promotions.put(Jsons.str(p, "code", "").toUpperCase(Locale.ROOT), p);
        }
        JsonObject delivery = Jsons.obj(data, "delivery");
        BigDecimal free = Jsons.decimal(delivery, "freeStandardOver");
        freeStandardOver = free == null ? null : Catalogue.money(free);
        expressCutOff = Jsons.str(delivery, "expressCutOff", "21:00");
        JsonArray options = Jsons.arr(delivery, "options");
        if (options != null) for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject();
            DeliveryOption d = new DeliveryOption();
            d.code = Jsons.str(o, "code", "STD");
            d.description = Jsons.str(o, "description", d.code);
            d.price = Catalogue.money(Jsons.decimal(o, "price"));
            d.days = Jsons.integer(o, "days") == null ? 3 : Jsons.integer(o, "days");
            d.carrierName = Jsons.str(o, "carrierName", null);
            deliveryOptions.put(d.code, d);
        }
    }

    // ---- HTTP ------------------------------------------------------------------------------

    /** Handles a request whose path ends in cart[/{id}[/action]]. */
    void handle(Call call, List<String> rest) throws IOException {
        Tokens.Session session = tokens.require(call);
        if (rest.isEmpty()) {
            switch (call.method) {
                case "GET" -> call.send(200, getCart(session, call.q("cartId"), call.q("siteId")));
                case "POST" -> call.send(200, addToCart(session, call.jsonObject()));
                default -> throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " cart");
            }
            return;
        }
        Cart cart = accessible(session, rest.get(0));
        String action = rest.size() > 1 ? rest.get(1) : "";
        if (call.method.equals("GET") && action.isEmpty()) {
            call.send(200, cartJson(cart));
            return;
        }
        if (cart.orderNumber != null) {
            throw new ApiError(400, "CART_PMNT_DONE", "Bag " + cart.id + " has been paid for (order " + cart.orderNumber + ")");
        }
        if (call.method.equals("DELETE") && action.isEmpty()) {
            synchronized (cart) {
                cart.lines.clear();
                cart.promoCode = null;
            }
            call.send(200, cartJson(cart));
            return;
        }
        if (!call.method.equals("PUT") && !call.method.equals("POST") && !call.method.equals("PATCH")) {
            throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " cart/" + action);
        }
        JsonObject body = call.jsonObject();
        synchronized (cart) {
            switch (action) {
                case "" -> updateCart(cart, body);
                case "merge" -> cart = merge(session, cart, body);
                case "promo-code" -> applyPromo(cart, body);
                case "shipping-address" -> setShipping(cart, body);
                case "delivery-speed" -> setDeliverySpeed(cart, body);
                case "click-to-collect" -> setClickToCollect(cart, body);
                case "session-details" -> cart.sessionDetails = body;
                default -> throw ApiError.notFound("Cart action " + action);
            }
        }
        call.send(200, cartJson(cart));
    }

    /**
     * Pays for the session's current bag: it must hold lines, and [amount], when given, must be its
     * total. The bag is then closed under [orderNumber] (later changes are CART_PMNT_DONE errors)
     * and the owner's next bag is a new one. Returns the paid bag.
     */
    JsonObject pay(Tokens.Session session, BigDecimal amount, String orderNumber) {
        String id = currentCart.get(session.owner());
        Cart cart = id == null ? null : carts.get(id);
        if (cart == null) throw new ApiError(404, "CART_NOT_FOUND", "There is no bag to pay for");
        synchronized (cart) {
            if (cart.orderNumber != null) {
                throw new ApiError(400, "CART_PMNT_DONE", "Bag " + cart.id + " has been paid for");
            }
            if (cart.lines.isEmpty()) throw ApiError.badRequest("The bag is empty");
            JsonObject json = cartJson(cart);
            BigDecimal total = json.get("totalPrice").getAsBigDecimal();
            if (amount != null && Catalogue.money(amount).compareTo(total) != 0) {
                throw ApiError.badRequest("The amount " + Catalogue.pounds(amount) + " is not the bag total "
                        + Catalogue.pounds(total));
            }
            cart.orderNumber = orderNumber;
            currentCart.remove(session.owner(), cart.id);
            json.addProperty("orderNumber", orderNumber);
            return json;
        }
    }

    private Cart accessible(Tokens.Session session, String cartId) {
        Cart cart = carts.get(cartId);
        if (cart == null) throw new ApiError(404, "CART_NOT_FOUND", "Bag " + cartId + " not found");
        boolean guestCart = cart.owner.startsWith("anon:");
        if (!cart.owner.equals(session.owner()) && !guestCart) {
            throw new ApiError(403, "FORBIDDEN", "Bag " + cartId + " belongs to someone else");
        }
        return cart;
    }

    private JsonObject getCart(Tokens.Session session, String cartId, String siteId) {
        Cart cart;
        if (cartId != null && !cartId.isBlank() && !cartId.equals("null")) {
            cart = accessible(session, cartId);
        } else {
            String id = currentCart.get(session.owner());
            cart = id == null ? null : carts.get(id);
            if (cart == null) {
                if (!session.isUser()) throw new ApiError(404, "CART_NOT_FOUND", "No bag for this session");
                cart = newCart(session.owner(), siteId);
            }
        }
        return cartJson(cart);
    }

    private Cart newCart(String owner, String siteId) {
        Cart cart = new Cart(String.valueOf(nextId.getAndIncrement()), owner);
        cart.siteId = siteId;
        carts.put(cart.id, cart);
        currentCart.put(owner, cart.id);
        return cart;
    }

    private JsonObject addToCart(Tokens.Session session, JsonObject body) {
        Catalogue.Variant v = catalogue.resolve(Jsons.first(body, "skuProductCode", "productNo"),
                Jsons.first(body, "productOptionNo", "sku9"));
        if (v == null) throw ApiError.badRequest("Product not found");
        Integer qty = Jsons.integer(body, "quantity");
        int quantity = qty == null ? 1 : qty;
        if (quantity < 1) throw ApiError.badRequest("Quantity must be at least 1");
        if (v.outOfStock) throw new ApiError(400, "OUT_OF_STOCK", v.product.name + " is out of stock in that option");
        String cartId = Jsons.str(body, "cartId", null);
        Cart cart = null;
        if (cartId != null && !cartId.isBlank()) cart = carts.containsKey(cartId) ? accessible(session, cartId) : null;
        if (cart == null) {
            String id = currentCart.get(session.owner());
            cart = id == null ? null : carts.get(id);
        }
        if ((cart == null ? 0 : units(cart)) + quantity > MAX_UNITS) {
            throw new ApiError(400, "BASKET_LIMIT_EXCEEDED", "Your bag can hold up to " + MAX_UNITS + " items");
        }
        if (cart == null) cart = newCart(session.owner(), Jsons.str(body, "siteId", null));
        synchronized (cart) {
            if (units(cart) + quantity > MAX_UNITS) {
                throw new ApiError(400, "BASKET_LIMIT_EXCEEDED", "Your bag can hold up to " + MAX_UNITS + " items");
            }
            Line line = find(cart, v);
            if (line == null) {
                line = new Line();
                line.variant = v;
                // The delivery subscription's line is typed by the cart itself, whatever the app sends.
                boolean subscription = Promotions.SUBSCRIPTION_SKU.equals(v.product.sku5);
                line.productType = subscription ? "UNLIMITED_DELIVERY" : Jsons.str(body, "productType", "");
                cart.lines.add(line);
            }
            line.quantity += quantity;
            if (cart.siteId == null) cart.siteId = Jsons.str(body, "siteId", null);
        }
        return cartJson(cart);
    }

    /**
     * Changes lines: the body names one line (productOptionNo / skuProductCode / productNo, with
     * quantity; 0 removes it; modifiedProductOptionNo moves it to another option) or holds a list
     * of such under "items", "entries" or "cartEntries".
     */
    private void updateCart(Cart cart, JsonObject body) {
        JsonArray list = Jsons.arr(body, "items", "entries", "cartEntries", "products");
        if (list != null) {
            for (JsonElement e : list) if (e.isJsonObject()) updateLine(cart, e.getAsJsonObject());
        } else {
            updateLine(cart, body);
        }
    }

    private void updateLine(Cart cart, JsonObject o) {
        Catalogue.Variant v = catalogue.resolve(Jsons.first(o, "skuProductCode", "productNo", "sku7"),
                Jsons.first(o, "productOptionNo", "sku9"));
        if (v == null) throw ApiError.badRequest("Product not found");
        Line line = find(cart, v);
        Integer qty = Jsons.integer(o, "quantity");
        String modified = Jsons.first(o, "modifiedProductOptionNo", "newProductOptionNo");
        if (line == null) {
            if (qty == null || qty <= 0) throw new ApiError(404, "ITEM_NOT_FOUND", "That item is not in the bag");
            if (v.outOfStock) throw new ApiError(400, "OUT_OF_STOCK", v.product.name + " is out of stock in that option");
            line = new Line();
            line.variant = v;
            line.productType = Jsons.str(o, "productType", "");
            cart.lines.add(line);
            line.quantity = 0;
        }
        if (modified != null && !modified.isBlank()) {
            Catalogue.Variant to = catalogue.resolve(v.product.sku5, modified);
            if (to == null) throw ApiError.badRequest("Option " + modified + " not found");
            if (to.outOfStock) throw new ApiError(400, "OUT_OF_STOCK", to.product.name + " is out of stock in that option");
            Line existing = find(cart, to);
            if (existing != null && existing != line) {
                existing.quantity += qty != null ? qty : line.quantity;
                cart.lines.remove(line);
                return;
            }
            line.variant = to;
        }
        if (qty != null) {
            if (qty <= 0) {
                cart.lines.remove(line);
                return;
            }
            int others = units(cart) - line.quantity;
            if (others + qty > MAX_UNITS) {
                throw new ApiError(400, "BASKET_LIMIT_EXCEEDED", "Your bag can hold up to " + MAX_UNITS + " items");
            }
            line.quantity = qty;
        }
    }

    /**
     * Merges bags after sign-in: the lines of the bag in the path and of any bag the body names
     * (by a value that is a known cart id) go into the signed-in user's current bag, which is
     * returned; the merged guest bags are dropped. Quantities add up to the bag limit.
     */
    private Cart merge(Tokens.Session session, Cart pathCart, JsonObject body) {
        if (!session.isUser()) throw new ApiError(403, "FORBIDDEN", "Sign in to merge bags");
        String id = currentCart.get(session.owner());
        Cart target = id == null ? null : carts.get(id);
        if (target == null) {
            if (pathCart.owner.startsWith("anon:")) {
                target = pathCart;
                target.owner = session.owner();
                currentCart.put(session.owner(), target.id);
            } else {
                target = newCart(session.owner(), pathCart.siteId);
            }
        }
        List<Cart> sources = new ArrayList<>();
        if (pathCart != target) sources.add(pathCart);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                Cart other = carts.get(e.getValue().getAsString());
                if (other != null && other != target && !sources.contains(other) && other.owner.startsWith("anon:")) {
                    sources.add(other);
                }
            }
        }
        synchronized (target) {
            for (Cart source : sources) {
                if (!source.owner.startsWith("anon:") && !source.owner.equals(session.owner())) continue;
                for (Line l : source.lines) {
                    Line mine = find(target, l.variant);
                    int room = MAX_UNITS - units(target);
                    int add = Math.min(room, l.quantity);
                    if (add <= 0) break;
                    if (mine == null) {
                        mine = new Line();
                        mine.variant = l.variant;
                        mine.productType = l.productType;
                        target.lines.add(mine);
                    }
                    mine.quantity += add;
                }
                if (target.promoCode == null) target.promoCode = source.promoCode;
                carts.remove(source.id);
                currentCart.values().remove(source.id);
            }
        }
        return target;
    }

    private void applyPromo(Cart cart, JsonObject body) {
        String method = Jsons.str(body, "method", "");
        String code = Jsons.first(body, "promoCode", "code", "claimCode");
        if ("DELETE".equalsIgnoreCase(method) || code == null || code.isBlank()) {
            cart.promoCode = null;
            return;
        }
        JsonObject promo = promotions.get(code.trim().toUpperCase(Locale.ROOT));
        if (promo == null) throw new ApiError(400, "INVALID_PROMO_CODE", "Promo code invalid");
        BigDecimal min = Jsons.decimal(promo, "minSpend");
        if (min != null && subTotal(cart).compareTo(min) < 0) {
            throw new ApiError(400, "PROMO_MIN_SPEND", "Spend " + Catalogue.pounds(min) + " to use this code");
        }
        cart.promoCode = code.trim().toUpperCase(Locale.ROOT);
    }

    private void setShipping(Cart cart, JsonObject body) {
        JsonObject address = Jsons.obj(body, "address", "shippingAddress");
        if (address == null) address = body;
        String line1 = Jsons.first(address, "addressline1", "addressLine1");
        String postcode = Jsons.first(address, "postcode", "postCode");
        if (line1 == null || line1.isBlank() || postcode == null || postcode.isBlank()) {
            throw ApiError.badRequest("An address needs its first line and postcode");
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : address.entrySet()) {
            if (e.getValue().isJsonPrimitive() || e.getValue().isJsonNull()) copy.add(e.getKey(), e.getValue());
        }
        cart.shipping = copy;
        cart.collectionPoint = null;
        if (cart.deliveryCode.startsWith("CC")) cart.deliveryCode = "STD";
    }

    private void setDeliverySpeed(Cart cart, JsonObject body) {
        String code = Jsons.first(body, "code", "deliveryCode", "deliverySpeed");
        if (code == null || code.isBlank()) code = "STD";
        code = code.toUpperCase(Locale.ROOT);
        if (code.equals("STANDARD")) code = "STD"; // the delivery page's automatic choice names it so
        if (!deliveryOptions.containsKey(code)) throw ApiError.badRequest("Unknown delivery option " + code);
        if (code.equals("NOM")) {
            String date = Jsons.first(body, "nominatedDate", "date", "deliveryDate");
            String message = Jsons.str(body, "message", null);
            String from = Jsons.str(body, "from", null);
            // The app's DeliverySpeedRequest carries a nominated day in "message" and its half-day
            // in "from"; any other message and sender are a gift message.
            boolean dayInMessage = date == null && message != null && isIsoDate(message);
            if (dayInMessage) date = message;
            if (date != null && !nominatedDays().contains(date)) throw ApiError.badRequest("Date " + date + " cannot be chosen");
            cart.nominatedDate = date != null ? date : nominatedDays().get(0);
            cart.nominatedMeridiem = dayInMessage ? meridiem(from) : "NO";
            if (dayInMessage) {
                message = null;
                from = null;
            }
            if (message != null || from != null) {
                JsonObject gift = new JsonObject();
                gift.addProperty("code", "NOM");
                gift.addProperty("isGiftWrap", true);
                gift.addProperty("message", message == null ? "" : message);
                gift.addProperty("from", from == null ? "NA" : from);
                cart.giftDetails = gift;
            }
        }
        if (!code.equals("NOM")) {
            cart.nominatedDate = null;
            cart.nominatedMeridiem = null;
        }
        if (code.startsWith("CC") && cart.collectionPoint == null) {
            throw ApiError.badRequest("Choose a collection point first");
        }
        cart.deliveryCode = code;
    }

    private final Map<String, JsonObject> shops = new ConcurrentHashMap<>();

    void registerShop(String id, JsonObject shop) {
        shops.put(id, shop);
    }

    private void setClickToCollect(Cart cart, JsonObject body) {
        String id = findString(body, "parcelShopId", "collectionPointId", "shopId", "id");
        JsonObject shop = id == null ? null : shops.get(id);
        if (shop == null) throw ApiError.badRequest("Collection point not found");
        cart.collectionPoint = shop.deepCopy();
        boolean nextDay = "true".equalsIgnoreCase(findString(body, "isExpress"));
        cart.deliveryCode = nextDay && deliveryOptions.containsKey("CC_NEXT_DAY") ? "CC_NEXT_DAY" : "CC";
    }

    private static String findString(JsonElement e, String... keys) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        String direct = Jsons.first(o, keys);
        if (direct != null) return direct;
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            String nested = findString(entry.getValue(), keys);
            if (nested != null) return nested;
        }
        return null;
    }

    // ---- totals and JSON -------------------------------------------------------------------

    private static Line find(Cart cart, Catalogue.Variant v) {
        for (Line l : cart.lines) if (l.variant == v) return l;
        return null;
    }

    private static int units(Cart cart) {
        int n = 0;
        for (Line l : cart.lines) n += l.quantity;
        return n;
    }

    static BigDecimal subTotal(Cart cart) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : cart.lines) sum = sum.add(l.variant.price().multiply(BigDecimal.valueOf(l.quantity)));
        return Catalogue.money(sum);
    }

    /** The promotion (catalogue.json "promotions") whose code is [code], in any case; null when none is. */
    JsonObject promotion(String code) {
        return promotions.get(code.trim().toUpperCase(Locale.ROOT));
    }

    /** The promotions of catalogue.json, in their order there. */
    Iterable<JsonObject> promotions() {
        return promotions.values();
    }

    private BigDecimal discount(Cart cart, BigDecimal subTotal) {
        JsonObject promo = cart.promoCode == null ? null : promotions.get(cart.promoCode);
        if (promo == null) return BigDecimal.ZERO.setScale(2);
        BigDecimal min = Jsons.decimal(promo, "minSpend");
        if (min != null && subTotal.compareTo(min) < 0) return BigDecimal.ZERO.setScale(2);
        BigDecimal value = Jsons.decimal(promo, "value");
        return switch (Jsons.str(promo, "type", "")) {
            case "PERCENT" -> subTotal.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            case "AMOUNT" -> Catalogue.money(value.min(subTotal));
            default -> BigDecimal.ZERO.setScale(2);
        };
    }

    BigDecimal deliveryCost(Cart cart, String code, BigDecimal subTotal) {
        DeliveryOption d = deliveryOptions.get(code);
        if (d == null || cart.lines.isEmpty()) return BigDecimal.ZERO.setScale(2);
        if (code.equals("STD")) {
            JsonObject promo = cart.promoCode == null ? null : promotions.get(cart.promoCode);
            if (promo != null && "FREE_DELIVERY".equals(Jsons.str(promo, "type", ""))) return BigDecimal.ZERO.setScale(2);
            if (freeStandardOver != null && subTotal.compareTo(freeStandardOver) >= 0) return BigDecimal.ZERO.setScale(2);
        }
        return d.price;
    }

    /** The next working days that a nominated-day delivery can be booked for (ISO dates). */
    private static boolean isIsoDate(String s) {
        try {
            LocalDate.parse(s);
            return true;
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
    }

    /** "AM" or "PM" as sent; anything else (the app sends "NA") is no preference, "NO". */
    private static String meridiem(String s) {
        if (s == null) return "NO";
        String m = s.toUpperCase(Locale.ROOT);
        return m.equals("AM") || m.equals("PM") ? m : "NO";
    }

    List<String> nominatedDays() {
        List<String> out = new ArrayList<>();
        LocalDate day = LocalDate.now(ZONE).plusDays(2);
        while (out.size() < 10) {
            if (day.getDayOfWeek() != DayOfWeek.SUNDAY) out.add(day.toString());
            day = day.plusDays(1);
        }
        return out;
    }

    /** The date standard (or another option's) delivery arrives if ordered now. */
    LocalDate arrival(int days) {
        LocalDate day = LocalDate.now(ZONE);
        if (LocalTime.now(ZONE).isAfter(LocalTime.parse(expressCutOff))) day = day.plusDays(1);
        int left = days;
        while (left > 0) {
            day = day.plusDays(1);
            if (day.getDayOfWeek() != DayOfWeek.SUNDAY) left--;
        }
        return day;
    }

    /**
     * The bag as the BFF returns it. The app's cart classes (AddressLookupResponse,
     * CheckoutCartObject) are missing from its tree, so the names are those its callers read: items
     * (each with the keys of the app's ApiCartEntry), subTotal, discount, promoCode, deliveryCost,
     * bulkyDeliveryCost, priceInfo.price, deliveryCode, deliveryOption, expressDelivery,
     * clickAndCollect and expressCollect (options like the others, selected once a parcel shop is
     * chosen), giftDetails, shipping; plus cartId, totalPrice, the chosen shop (collectionPoint)
     * and the like.
     */
    JsonObject cartJson(Cart cart) {
        synchronized (cart) {
            BigDecimal sub = subTotal(cart);
            BigDecimal discount = discount(cart, sub);
            BigDecimal delivery = deliveryCost(cart, cart.deliveryCode, sub);
            BigDecimal bulky = BigDecimal.ZERO.setScale(2);
            BigDecimal total = Catalogue.money(sub.subtract(discount).add(delivery).add(bulky).max(BigDecimal.ZERO));
            String expressDate = arrival(1).toString();

            JsonObject o = new JsonObject();
            o.addProperty("cartId", cart.id);
            o.addProperty("siteId", cart.siteId);
            o.addProperty("status", cart.orderNumber == null ? "ACTIVE" : "PAID");
            if (cart.orderNumber != null) o.addProperty("orderNumber", cart.orderNumber);
            o.addProperty("currency", catalogue.currency);
            JsonArray items = new JsonArray();
            for (Line l : cart.lines) {
                Catalogue.Variant v = l.variant;
                JsonObject i = new JsonObject();
                i.addProperty("quantity", l.quantity);
                i.addProperty("unitPrice", v.price());
                i.addProperty("productNo", v.product.sku5);
                i.addProperty("productOptionNo", v.optionId);
                i.addProperty("bosOfferIntegerValue", v.product.offerNumber);
                i.addProperty("expressAvailableItem", true);
                i.addProperty("stockStatus", v.outOfStock ? "OUT_OF_STOCK" : "IN_STOCK");
                i.addProperty("delayDays", 0);
                i.addProperty("nominatedDayDeliveryAvailable", true);
                i.addProperty("ddExpressAvailable", false);
                i.addProperty("hpsAvailable", false);
                i.addProperty("productType", l.productType == null ? "" : l.productType);
                i.addProperty("expressCollectDeliveryDate", expressDate);
                i.addProperty("expressCollectAvailableItem", true);
                i.addProperty("skuProductCode", v.sku7);
                i.addProperty("sku9", v.sku9);
                i.addProperty("productName", v.product.name);
                i.addProperty("colour", v.colour);
                i.addProperty("size", v.size);
                i.addProperty("imageUrl", Catalogue.imagePath(v));
                i.addProperty("linePrice", Catalogue.money(v.price().multiply(BigDecimal.valueOf(l.quantity))));
                items.add(i);
            }
            o.add("items", items);
            o.addProperty("itemCount", units(cart));
            o.addProperty("subTotal", sub);
            o.addProperty("discount", discount);
            o.addProperty("promoCode", cart.promoCode);
            JsonObject promo = cart.promoCode == null ? null : promotions.get(cart.promoCode);
            o.addProperty("promoDescription", promo == null ? null : Jsons.str(promo, "description", null));
            o.addProperty("deliveryCode", cart.deliveryCode);
            o.addProperty("deliveryCost", delivery);
            o.addProperty("bulkyDeliveryCost", bulky);
            o.addProperty("totalPrice", total);
            JsonObject priceInfo = new JsonObject();
            priceInfo.addProperty("price", total);
            priceInfo.addProperty("subTotal", sub);
            priceInfo.addProperty("discount", discount);
            priceInfo.addProperty("deliveryCost", delivery);
            priceInfo.addProperty("currency", catalogue.currency);
            o.add("priceInfo", priceInfo);
            JsonArray options = new JsonArray();
            for (DeliveryOption d : deliveryOptions.values()) options.add(optionJson(cart, d, sub));
            o.add("deliveryOptions", options);
            o.add("deliveryOption", optionJson(cart, deliveryOptions.get("STD"), sub));
            o.add("expressDelivery", optionJson(cart, deliveryOptions.get("EXPRESS"), sub));
            o.add("nominatedDelivery", optionJson(cart, deliveryOptions.get("NOM"), sub));
            List<String> days = nominatedDays();
            JsonArray available = new JsonArray();
            JsonObject slots = new JsonObject();
            for (String d : days) {
                available.add(d);
                JsonArray periods = new JsonArray();
                for (String period : new String[]{"AM", "PM", "NO"}) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("servicePeriod", period);
                    slot.addProperty("available", true);
                    periods.add(slot);
                }
                slots.add(d, periods);
            }
            o.add("availableDays", available);
            o.add("nominatedDays", slots);
            if (cart.nominatedDate != null) {
                DeliveryOption nom = deliveryOptions.get("NOM");
                JsonObject day = new JsonObject();
                day.addProperty("day", cart.nominatedDate);
                day.addProperty("meridiem", cart.nominatedMeridiem == null ? "NO" : cart.nominatedMeridiem);
                day.addProperty("isAvailable", days.contains(cart.nominatedDate));
                day.addProperty("price", nom == null ? null : nom.price);
                o.add("nominatedDay", day);
            } else {
                o.add("nominatedDay", JsonNull.INSTANCE);
            }
            JsonObject gift = cart.giftDetails;
            if (gift == null) {
                gift = new JsonObject();
                gift.addProperty("code", "NOM");
                gift.addProperty("isGiftWrap", false);
                gift.addProperty("message", "");
                gift.addProperty("from", "");
            }
            o.add("giftDetails", gift);
            o.addProperty("nominatedDate", cart.nominatedDate);
            o.add("shipping", cart.shipping == null ? JsonNull.INSTANCE : cart.shipping);
            o.add("clickAndCollect", optionJson(cart, deliveryOptions.get("CC"), sub));
            o.add("expressCollect", optionJson(cart, deliveryOptions.get("CC_NEXT_DAY"), sub));
            o.add("collectionPoint", cart.collectionPoint == null ? JsonNull.INSTANCE : cart.collectionPoint);
            o.add("sessionDetails", cart.sessionDetails == null ? JsonNull.INSTANCE : cart.sessionDetails);
            return o;
        }
    }

    private JsonElement optionJson(Cart cart, DeliveryOption d, BigDecimal sub) {
        if (d == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("code", d.code);
        o.addProperty("description", d.description);
        o.addProperty("price", deliveryCost(cart, d.code, sub).compareTo(BigDecimal.ZERO) == 0 && !cart.lines.isEmpty()
                ? BigDecimal.ZERO.setScale(2) : d.price);
        String date = d.code.equals("NOM")
                ? (cart.nominatedDate != null ? cart.nominatedDate : nominatedDays().get(0))
                : arrival(d.days).toString();
        o.addProperty("deliveryDate", date);
        // Every option can be chosen for a bag with lines; nominated day needs a bookable day.
        o.addProperty("available", !cart.lines.isEmpty() && (!d.code.equals("NOM") || !nominatedDays().isEmpty()));
        o.addProperty("carrierName", d.carrierName);
        o.addProperty("isSelected", d.code.equals(cart.deliveryCode));
        return o;
    }

}
