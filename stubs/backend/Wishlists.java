/*
 * Stand-in for the app's backend (no registry serves it): the saved-items (wishlist) service the
 * app's WishlistRepositoryImpl calls, with the wishlists it holds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wishlists keyed by id. A signed-in user has one wishlist, found by the token; a guest's wishlist
 * is found by the id the app keeps and sends. Answers have the keys of the app's WishlistResponse:
 * {"code":"SUCCESS","message","wishlistId","wishlistEntries":[{"productNo","productOptionNo",
 * "offerNumber"}]} (entries also carry "quantity").
 *
 * <p>The app's WishlistService interface is missing from its tree, so the paths are this server's
 * own, all under a "wishlist" segment: GET wishlist[/{id}] (or ?wishlistId=) reads; POST
 * wishlist[/{id}] adds the body's products; PUT wishlist/{id} swaps an item's option
 * (UpdateItemInWishlistRequest: productNo, productOptionNo, modifiedProductOptionNo); DELETE
 * wishlist/{id} or POST wishlist/{id}/remove removes the body's products. A product in a body is
 * {productNo | sku5Code, productOptionNo | sku7Code, quantity}, in a "products" list or alone.
 */
final class Wishlists {
    static final class Entry {
        Catalogue.Product product;
        String optionId;
        int quantity;
    }

    static final class Wishlist {
        final String id;
        final String owner;
        final List<Entry> entries = new ArrayList<>();

        Wishlist(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private final Catalogue catalogue;
    private final Tokens tokens;
    private final Map<String, Wishlist> lists = new ConcurrentHashMap<>();
    private final Map<String, String> userList = new ConcurrentHashMap<>();

    Wishlists(Catalogue catalogue, Tokens tokens) {
        this.catalogue = catalogue;
        this.tokens = tokens;
    }

    void handle(Call call, List<String> rest) throws IOException {
        Tokens.Session session = tokens.session(call.bearer());
        String id = !rest.isEmpty() ? rest.get(0) : call.q("wishlistId");
        if (id != null && (id.isBlank() || id.equals("null"))) id = null;
        String action = rest.size() > 1 ? rest.get(1) : "";
        switch (call.method) {
            case "GET" -> {
                Wishlist w = find(session, id, false);
                call.send(200, w == null ? response(null, "No wishlist yet") : response(w, "Wishlist found"));
            }
            case "POST" -> {
                if (action.equals("remove") || action.equals("delete")) {
                    Wishlist w = require(session, id);
                    remove(w, call.jsonObject());
                    call.send(200, response(w, "Items removed"));
                } else {
                    JsonObject body = call.jsonObject();
                    if (id == null) id = Jsons.str(body, "wishlistId", null);
                    Wishlist w = find(session, id, true);
                    add(w, body);
                    call.send(200, response(w, "Items added"));
                }
            }
            case "PUT", "PATCH" -> {
                Wishlist w = require(session, id);
                update(w, call.jsonObject());
                call.send(200, response(w, "Item updated"));
            }
            case "DELETE" -> {
                Wishlist w = require(session, id);
                remove(w, call.jsonObject());
                call.send(200, response(w, "Items removed"));
            }
            default -> throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " wishlist");
        }
    }

    /** The caller's wishlist: the user's own, else the guest list with the given id. */
    private Wishlist find(Tokens.Session session, String id, boolean create) {
        if (session != null && session.isUser()) {
            String own = userList.get(session.owner());
            if (own == null && id != null && lists.containsKey(id) && lists.get(id).owner == null) {
                // A guest list named by a user who has none becomes theirs.
                Wishlist guest = lists.remove(id);
                Wishlist mine = new Wishlist(guest.id, session.owner());
                mine.entries.addAll(guest.entries);
                lists.put(mine.id, mine);
                userList.put(session.owner(), mine.id);
                return mine;
            }
            if (own == null) {
                if (!create) return null;
                Wishlist w = new Wishlist(UUID.randomUUID().toString(), session.owner());
                lists.put(w.id, w);
                userList.put(session.owner(), w.id);
                return w;
            }
            Wishlist mine = lists.get(own);
            if (id != null && !id.equals(own) && lists.containsKey(id) && lists.get(id).owner == null) {
                Wishlist guest = lists.remove(id);
                synchronized (mine) {
                    for (Entry e : guest.entries) put(mine, e.product, e.optionId, e.quantity);
                }
            }
            return mine;
        }
        if (id != null) {
            Wishlist w = lists.get(id);
            if (w != null) {
                if (w.owner != null) throw new ApiError(403, "FORBIDDEN", "Wishlist " + id + " belongs to someone else");
                return w;
            }
        }
        if (!create) return null;
        Wishlist w = new Wishlist(UUID.randomUUID().toString(), null);
        lists.put(w.id, w);
        return w;
    }

    private Wishlist require(Tokens.Session session, String id) {
        Wishlist w = find(session, id, false);
        if (w == null || (id != null && !w.id.equals(id) && (session == null || !session.isUser()))) {
            throw new ApiError(404, "WISHLIST_NOT_FOUND", "Wishlist not found");
        }
        return w;
    }

    private static List<JsonObject> products(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = Jsons.arr(body, "products", "items", "wishlistEntries");
        if (arr != null) {
            for (JsonElement e : arr) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        } else {
            out.add(body);
        }
        return out;
    }

    private Catalogue.Product product(JsonObject p) {
        String code = Jsons.first(p, "productNo", "sku5Code", "sku5", "productCode");
        Catalogue.Product product = code == null ? null
                : catalogue.product(code.length() > 5 ? code.substring(0, 5) : code);
        if (product == null) throw ApiError.badRequest("Product " + code + " not found");
        return product;
    }

    private String option(Catalogue.Product product, String optionNo) {
        if (optionNo == null || optionNo.isBlank()) return null;
        Catalogue.Variant v = catalogue.resolve(product.sku5, optionNo);
        if (v == null || v.product != product) throw ApiError.badRequest("Option " + optionNo + " not found");
        return v.optionId;
    }

    private void add(Wishlist w, JsonObject body) {
        synchronized (w) {
            for (JsonObject p : products(body)) {
                Catalogue.Product product = product(p);
                String optionId = option(product, Jsons.first(p, "productOptionNo", "sku7Code", "optionCode"));
                Integer qty = Jsons.integer(p, "quantity");
                put(w, product, optionId, qty == null || qty < 1 ? 1 : qty);
            }
        }
    }

    /** Adds or replaces the entry of a product (one entry per product, as the app matches by sku5). */
    private static void put(Wishlist w, Catalogue.Product product, String optionId, int quantity) {
        for (Entry e : w.entries) {
            if (e.product == product) {
                if (optionId != null) e.optionId = optionId;
                e.quantity = quantity;
                return;
            }
        }
        Entry e = new Entry();
        e.product = product;
        e.optionId = optionId;
        e.quantity = quantity;
        w.entries.add(e);
    }

    private void update(Wishlist w, JsonObject body) {
        synchronized (w) {
            Catalogue.Product product = product(body);
            Entry entry = null;
            for (Entry e : w.entries) if (e.product == product) entry = e;
            if (entry == null) throw new ApiError(404, "ITEM_NOT_FOUND", product.sku5 + " is not in the wishlist");
            String to = Jsons.first(body, "modifiedProductOptionNo", "updatedSku7", "productOptionNo");
            entry.optionId = option(product, to);
            Integer qty = Jsons.integer(body, "quantity");
            if (qty != null && qty > 0) entry.quantity = qty;
        }
    }

    private void remove(Wishlist w, JsonObject body) {
        synchronized (w) {
            int removed = 0;
            for (JsonObject p : products(body)) {
                Catalogue.Product product = product(p);
                if (w.entries.removeIf(e -> e.product == product)) removed++;
            }
            if (removed == 0) throw new ApiError(404, "ITEM_NOT_FOUND", "None of those items is in the wishlist");
        }
    }

    private static JsonObject response(Wishlist w, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "SUCCESS");
        o.addProperty("status", "SUCCESS");
        o.addProperty("message", message);
        if (w == null) {
            o.add("wishlistId", JsonNull.INSTANCE);
            o.add("wishlistEntries", new JsonArray());
            return o;
        }
        o.addProperty("wishlistId", w.id);
        JsonArray entries = new JsonArray();
        synchronized (w) {
            for (Entry e : w.entries) {
                JsonObject i = new JsonObject();
                i.addProperty("productNo", e.product.sku5);
                i.addProperty("productOptionNo", e.optionId);
                i.addProperty("offerNumber", e.product.offerNumber);
                i.addProperty("quantity", e.quantity);
                entries.add(i);
            }
        }
        o.add("wishlistEntries", entries);
        return o;
    }
}
