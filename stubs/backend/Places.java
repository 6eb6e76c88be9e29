/*
 * Stand-in for the app's backend (no registry serves it): the places services the app calls, from
 * stubs/backend/directory.json: the customer address book (address-management-service), the
 * address lookup (Loqate-style Capture/Interactive Find and Retrieve), parcel shops for click and
 * collect, and delivery-info-service (delivery-details, cutoff).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Places {
    /** The address lookup's key, served as Remote Config's loqate_api_key. */
    static final String LOQATE_KEY = "stub-loqate-key";
    private static final String[] DAYS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};

    private final Tokens tokens;
    private final Bags bags;
    private final Map<String, JsonObject> directory = new LinkedHashMap<>();
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    private final Map<String, double[]> areas = new LinkedHashMap<>();
    /** Address book of each signed-in customer (owner key to addresses by id). */
    private final Map<String, Map<String, JsonObject>> books = new ConcurrentHashMap<>();
    private final AtomicLong nextAddressId = new AtomicLong(5001);

    Places(Tokens tokens, Bags bags, JsonObject data) {
        this.tokens = tokens;
        this.bags = bags;
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            directory.put(Jsons.str(a, "id", ""), a);
        }
        for (JsonElement e : data.getAsJsonArray("parcelShops")) {
            JsonObject s = e.getAsJsonObject();
            shops.put(Jsons.str(s, "parcelShopId", ""), s);
        }
        JsonObject as = Jsons.obj(data, "areas");
        if (as != null) for (Map.Entry<String, JsonElement> e : as.entrySet()) {
            JsonArray ll = e.getValue().getAsJsonArray();
            areas.put(e.getKey().toUpperCase(Locale.ROOT), new double[]{ll.get(0).getAsDouble(), ll.get(1).getAsDouble()});
        }
        for (JsonObject s : shops.values()) bags.registerShop(Jsons.str(s, "parcelShopId", ""), shopJson(s, -1));
    }

    // ---- address-management-service --------------------------------------------------------

    /**
     * address-management-service/address[/{id}]: GET lists the caller's addresses, POST adds one
     * (AddCustomerAddressRequest: addressLabel, addressFormat, recipient, addressDetails; or the
     * address lines alone, the address form's save, as a delivery address for the customer), PUT
     * changes one (UpdateCustomerAddressRequest, with addressId in the body or the path), DELETE
     * removes a delivery address. Each address has the keys of the app's CustomerAddressResponse
     * (addressId, addressLabel, addressFormat, recipient, addressDetails with flatId ...
     * isDefaultDeliveryAddress), plus postCode, addressName, addressLines, addressKey and
     * isEditable for the list answer's model (GetCustomerAddressesResponse); the account address
     * comes with a null addressId and isEditable false.
     */
    void handleAddressBook(Call call, List<String> rest) throws IOException {
        Tokens.Session session = tokens.requireUser(call);
        Map<String, JsonObject> book = book(session);
        String id = rest.isEmpty() ? null : rest.get(0);
        switch (call.method) {
            case "GET" -> {
                if (id != null) {
                    JsonObject a = book.get(id);
                    if (a == null) throw ApiError.notFound("Address " + id);
                    call.send(200, a);
                } else {
                    JsonArray arr = new JsonArray();
                    synchronized (book) {
                        for (JsonObject a : book.values()) arr.add(a);
                    }
                    call.send(200, arr);
                }
            }
            case "POST" -> {
                JsonObject body = call.jsonObject();
                // The address form's save sends the address lines alone (addressLine1, addressLine2,
                // town, postCode): they are the details of a delivery address for the customer.
                if (!body.has("addressDetails") && body.has("addressLine1")) {
                    JsonObject wrapped = new JsonObject();
                    wrapped.addProperty("addressLabel", "Delivery address");
                    wrapped.addProperty("recipient", session.user.firstName + " " + session.user.lastName);
                    wrapped.add("addressDetails", body);
                    body = wrapped;
                }
                String newId = "AD" + nextAddressId.getAndIncrement();
                JsonObject a = address(newId, body, "DELIVERY");
                synchronized (book) {
                    if (isDefault(a)) clearDefault(book);
                    book.put(newId, a);
                }
                call.send(201, a);
            }
            case "PUT", "PATCH" -> {
                JsonObject body = call.jsonObject();
                String target = id != null ? id : Jsons.str(body, "addressId", null);
                synchronized (book) {
                    JsonObject old = target == null ? null : book.get(target);
                    if (old == null) throw ApiError.notFound("Address " + target);
                    String type = Jsons.str(Jsons.obj(old, "addressDetails"), "addressType", "DELIVERY");
                    JsonObject a = address(target, body, type);
                    if (isDefault(a)) clearDefault(book);
                    book.put(target, a);
                    call.send(200, a);
                }
            }
            case "DELETE" -> {
                synchronized (book) {
                    JsonObject a = id == null ? null : book.get(id);
                    if (a == null) throw ApiError.notFound("Address " + id);
                    if (!a.get("isEditable").getAsBoolean()) {
                        throw new ApiError(400, "DATA_ERROR", "The account address cannot be removed");
                    }
                    book.remove(id);
                }
                call.send(204, "application/json", new byte[0]);
            }
            default -> throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " address");
        }
    }

    private Map<String, JsonObject> book(Tokens.Session session) {
        return books.computeIfAbsent(session.owner(), owner -> {
            Map<String, JsonObject> book = new LinkedHashMap<>();
            JsonObject home = session.user.homeAddress == null ? null : directory.get(session.user.homeAddress);
            if (home != null) {
                JsonObject details = new JsonObject();
                details.addProperty("flatId", Jsons.str(home, "subBuilding", null));
                details.addProperty("houseNo", Jsons.str(home, "buildingNumber", null));
                details.addProperty("houseName", Jsons.str(home, "buildingName", null));
                details.addProperty("addressLine1", Jsons.str(home, "street", ""));
                details.addProperty("addressLine2", Jsons.str(home, "district", null));
                details.add("addressLine3", JsonNull.INSTANCE);
                details.addProperty("town", Jsons.str(home, "city", ""));
                details.addProperty("county", Jsons.str(home, "adminArea", null));
                details.addProperty("postCode", Jsons.str(home, "postalCode", ""));
                details.addProperty("countryName", Jsons.str(home, "countryName", null));
                details.addProperty("countryIso", Jsons.str(home, "countryIso2", null));
                details.addProperty("pafCountryCode", Jsons.str(home, "countryIso2", null));
                details.addProperty("isPAFMatched", true);
                details.addProperty("isTPA", false);
                details.addProperty("isDefaultDeliveryAddress", true);
                JsonObject body = new JsonObject();
                body.addProperty("addressLabel", "Home");
                body.addProperty("addressFormat", "IE".equals(Jsons.str(home, "countryIso2", "")) ? "IRISH" : "UK");
                body.addProperty("recipient", session.user.firstName + " " + session.user.lastName);
                body.add("addressDetails", details);
                String id = "AD" + nextAddressId.getAndIncrement();
                book.put(id, address(id, body, "ACCOUNT"));
            }
            return book;
        });
    }

    private static boolean isDefault(JsonObject a) {
        JsonElement d = Jsons.obj(a, "addressDetails").get("isDefaultDeliveryAddress");
        return d != null && d.isJsonPrimitive() && d.getAsBoolean();
    }

    private static void clearDefault(Map<String, JsonObject> book) {
        for (JsonObject a : book.values()) Jsons.obj(a, "addressDetails").addProperty("isDefaultDeliveryAddress", false);
    }

    private static final String[] DETAIL_KEYS = {"flatId", "houseNo", "houseName", "addressLine1", "addressLine2",
            "addressLine3", "town", "county", "postCode", "countryName", "countryIso", "pafCountryCode"};

    /** Builds a stored address from a request body, checking what the app's model requires. */
    private static JsonObject address(String id, JsonObject body, String type) {
        JsonObject in = Jsons.obj(body, "addressDetails");
        if (in == null) throw ApiError.badRequest("addressDetails is required");
        String label = Jsons.str(body, "addressLabel", null);
        String recipient = Jsons.str(body, "recipient", null);
        String format = Jsons.str(body, "addressFormat", "UK");
        if (label == null || label.isBlank()) throw ApiError.badRequest("addressLabel is required");
        if (recipient == null || recipient.isBlank()) throw ApiError.badRequest("recipient is required");
        if (!List.of("UK", "IRISH", "BFPO").contains(format)) throw ApiError.badRequest("Unknown addressFormat " + format);
        for (String required : new String[]{"addressLine1", "town", "postCode"}) {
            String v = Jsons.str(in, required, null);
            if (v == null || v.isBlank()) throw ApiError.badRequest(required + " is required");
        }
        JsonObject details = new JsonObject();
        for (String k : DETAIL_KEYS) {
            String v = Jsons.str(in, k, null);
            if (v != null) details.addProperty(k, v);
            else details.add(k, JsonNull.INSTANCE);
        }
        details.addProperty("postCode", Jsons.str(in, "postCode", "").trim().toUpperCase(Locale.ROOT));
        details.addProperty("isPAFMatched", in.has("isPAFMatched") && in.get("isPAFMatched").isJsonPrimitive()
                && in.get("isPAFMatched").getAsBoolean());
        details.addProperty("addressType", type);
        details.addProperty("isTPA", in.has("isTPA") && in.get("isTPA").isJsonPrimitive() && in.get("isTPA").getAsBoolean());
        details.addProperty("isDefaultDeliveryAddress", in.has("isDefaultDeliveryAddress")
                && in.get("isDefaultDeliveryAddress").isJsonPrimitive() && in.get("isDefaultDeliveryAddress").getAsBoolean());

        JsonObject a = new JsonObject();
        // The account's own address has no address-book id in the answers (the app's
        // GetCustomerAddressesResponse tells it from saved addresses by the missing id); it stays
        // stored under its key.
        if ("ACCOUNT".equals(type)) a.add("addressId", JsonNull.INSTANCE);
        else a.addProperty("addressId", id);
        a.addProperty("addressLabel", label);
        a.addProperty("addressFormat", format);
        a.addProperty("recipient", recipient);
        a.add("addressDetails", details);
        a.addProperty("postCode", Jsons.str(details, "postCode", ""));
        a.addProperty("addressName", label);
        JsonArray lines = new JsonArray();
        String first = join(" ", Jsons.str(details, "flatId", null), Jsons.str(details, "houseNo", null),
                Jsons.str(details, "houseName", null), Jsons.str(details, "addressLine1", null));
        lines.add(first);
        for (String k : new String[]{"addressLine2", "addressLine3", "town", "county", "postCode"}) {
            String v = Jsons.str(details, k, null);
            if (v != null && !v.isBlank()) lines.add(v);
        }
        a.add("addressLines", lines);
        a.addProperty("addressKey", id);
        a.addProperty("isEditable", !"ACCOUNT".equals(type));
        return a;
    }

    private static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isBlank()) continue;
            if (sb.length() > 0) sb.append(sep);
            sb.append(p.trim());
        }
        return sb.toString();
    }

    // ---- customer details --------------------------------------------------------------------

    /**
     * The signed-in customer's details with the keys of the app's CustomerDetailsResponse
     * (firstname, lastname, accountAddress{flatNumber, houseNumberAndSuffix, houseName,
     * addressLine1-3, town, county, postcode, isoCountryCode}, contactDetails{emailAddress},
     * creditLimit, availableCredit, creditAccount, accountTradingTitleId, ...), from the user's
     * entry in catalogue.json and their account address in the address book.
     */
    void customerDetails(Call call) throws IOException {
        Tokens.Session session = tokens.requireUser(call);
        if (!call.method.equals("GET")) throw new ApiError(405, "METHOD_NOT_ALLOWED", call.method + " customer");
        Tokens.User u = session.user;
        JsonObject raw = u.raw;
        JsonObject account = null;
        Map<String, JsonObject> book = book(session);
        synchronized (book) {
            for (JsonObject a : book.values()) {
                JsonObject d = Jsons.obj(a, "addressDetails");
                if ("ACCOUNT".equals(Jsons.str(d, "addressType", ""))) account = d;
            }
        }
        JsonObject address = new JsonObject();
        address.addProperty("flatNumber", account == null ? null : Jsons.str(account, "flatId", null));
        address.addProperty("houseNumberAndSuffix", account == null ? null : Jsons.str(account, "houseNo", null));
        address.addProperty("houseName", account == null ? null : Jsons.str(account, "houseName", null));
        address.addProperty("addressLine1", account == null ? null : Jsons.str(account, "addressLine1", null));
        address.addProperty("addressLine2", account == null ? null : Jsons.str(account, "addressLine2", null));
        address.addProperty("addressLine3", account == null ? null : Jsons.str(account, "addressLine3", null));
        address.addProperty("town", account == null ? "" : Jsons.str(account, "town", ""));
        address.addProperty("county", account == null ? null : Jsons.str(account, "county", null));
        address.addProperty("postcode", account == null ? "" : Jsons.str(account, "postCode", ""));
        address.addProperty("isoCountryCode", account == null ? null : Jsons.str(account, "countryIso", null));
        JsonObject contact = new JsonObject();
        contact.addProperty("emailAddress", u.username);
        contact.addProperty("telephoneNumber", u.phone);
        boolean credit = raw.has("creditAccount") && raw.get("creditAccount").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("firstname", u.firstName);
        o.addProperty("lastname", u.lastName);
        o.add("accountAddress", address);
        o.add("contactDetails", contact);
        o.addProperty("creditLimit", credit ? Jsons.decimal(raw, "creditLimit") : null);
        o.addProperty("dateOfBirth", Jsons.str(raw, "dateOfBirth", ""));
        o.addProperty("dateOfLastOrder", Jsons.str(raw, "dateOfLastOrder", ""));
        o.addProperty("gender", Jsons.str(raw, "gender", ""));
        o.addProperty("availableCredit", credit ? Jsons.decimal(raw, "availableCredit") : null);
        o.addProperty("accountTradingTitleId", Jsons.str(raw, "accountTradingTitleId", ""));
        o.addProperty("creditAccount", credit);
        o.addProperty("arrearsStatus", "NO_ARREARS");
        o.addProperty("previousTelephoneOrderPlaced", false);
        o.addProperty("previousWebOrderPlaced", !Jsons.str(raw, "dateOfLastOrder", "").isEmpty());
        o.addProperty("adminCharge", (java.math.BigDecimal) null);
        o.addProperty("creditUpsell", !credit);
        // Unlimited delivery (P&P): the user's subscription from catalogue.json ("pandpStatusCode"
        // ACTIVE or ENDED, "pandpEndDate"); anyone else has never taken it (NOT_TAKEN).
        o.addProperty("pandpStatusCode", Jsons.str(raw, "pandpStatusCode", "NOT_TAKEN"));
        o.addProperty("pandpEndDate", Jsons.str(raw, "pandpEndDate", ""));
        // The website the customer is registered on (checkout sends it as the subscription offer's customer); GUESSED value.
        o.addProperty("websiteIdentifier", Jsons.str(raw, "websiteIdentifier", "UK"));
        o.addProperty("loyaltyOptIn", Loyalty.of(tokens).optInStatus(u.customerId));
        o.add("loyaltySendEmail", JsonNull.INSTANCE);
        o.add("loyaltyScore", JsonNull.INSTANCE);
        o.addProperty("estatementsOptIn", raw.has("emailStatements") && raw.get("emailStatements").getAsBoolean());
        o.addProperty("directDebitActiveIndicator", false);
        o.addProperty("customerId", u.customerId);
        call.send(200, o);
    }

    // ---- address lookup (Loqate-style) -----------------------------------------------------

    /**
     * Capture/Interactive/Find: Key, Text (or Container), Countries, Limit. A text naming one postcode
     * with several addresses gives one "Postcode" container (Id "PC|&lt;postcode&gt;") to open
     * with Container; otherwise the matching addresses (Type "Address"). Answers
     * {"Items":[{"Id","Type","Text","Description"}]} as the app's LoqateWrapper/GenericSearchResult.
     */
    void find(Call call) throws IOException {
        if (noKey(call)) return;
        String countries = call.query.getOrDefault("Countries", "GB").toUpperCase(Locale.ROOT);
        int limit = Catalogue.parseInt(call.q("Limit"), 10);
        String container = call.q("Container");
        List<JsonObject> matches = new ArrayList<>();
        if (container != null && !container.isBlank()) {
            String postcode = container.startsWith("PC|") ? container.substring(3) : container;
            for (JsonObject a : directory.values()) {
                if (squash(Jsons.str(a, "postalCode", "")).equals(squash(postcode))) matches.add(a);
            }
        } else {
            String text = call.query.getOrDefault("Text", "").trim().toLowerCase(Locale.ROOT);
            if (text.isEmpty()) throw new ApiError(400, "DATA_ERROR", "Text or Container is required");
            // Matching here is a plain text test: an address matches when its postcode, with
            // spaces removed and upper-cased, starts with the text treated the same way, or when
            // its label contains every word of the text. Loqate's real Find service instead
            // returns its own ranked suggestions for partial or misspelt input, so results here
            // can differ in which addresses appear and in their order.
            for (JsonObject a : directory.values()) {
                if (!countries.contains(Jsons.str(a, "countryIso2", "GB"))) continue;
                String pc = squash(Jsons.str(a, "postalCode", ""));
                String label = label(a).toLowerCase(Locale.ROOT);
                boolean words = true;
                for (String w : text.split("[\\s,]+")) if (!w.isEmpty() && !label.contains(w)) words = false;
                if (pc.startsWith(squash(text)) || words) matches.add(a);
            }
            List<String> postcodes = matches.stream().map(a -> Jsons.str(a, "postalCode", "")).distinct().toList();
            if (matches.size() > 1 && postcodes.size() == 1) {
                JsonObject a = matches.get(0);
                JsonObject item = new JsonObject();
                item.addProperty("Id", "PC|" + postcodes.get(0));
                item.addProperty("Type", "Postcode");
                item.addProperty("Text", postcodes.get(0));
                item.addProperty("Description", Jsons.str(a, "street", "") + ", " + Jsons.str(a, "city", "")
                        + " - " + matches.size() + " Addresses");
                JsonArray items = new JsonArray();
                items.add(item);
                call.send(200, wrap(items));
                return;
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject a : matches) {
            if (items.size() >= limit) break;
            JsonObject item = new JsonObject();
            item.addProperty("Id", Jsons.str(a, "id", ""));
            item.addProperty("Type", "Address");
            item.addProperty("Text", firstLine(a));
            item.addProperty("Description", Jsons.str(a, "city", "") + ", " + Jsons.str(a, "postalCode", ""));
            items.add(item);
        }
        call.send(200, wrap(items));
    }

    /**
     * Capture/Interactive/Retrieve: Key, Id. Answers {"Items":[address]} with the fifteen keys of the
     * app's core.addresslookup.Address (Label, SubBuilding ... CountryName; empty strings where
     * the address has no value), or a Loqate-style error item for an unknown id.
     */
    void retrieve(Call call) throws IOException {
        if (noKey(call)) return;
        JsonObject a = directory.get(call.query.getOrDefault("Id", ""));
        JsonArray items = new JsonArray();
        if (a == null) {
            JsonObject err = new JsonObject();
            err.addProperty("Error", "1001");
            err.addProperty("Description", "Id Invalid");
            err.addProperty("Cause", "The Id parameter supplied was invalid.");
            err.addProperty("Resolution", "Try including a different Id.");
            items.add(err);
            call.send(200, wrap(items));
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("Label", label(a));
        o.addProperty("SubBuilding", Jsons.str(a, "subBuilding", ""));
        o.addProperty("BuildingNumber", Jsons.str(a, "buildingNumber", ""));
        o.addProperty("BuildingName", Jsons.str(a, "buildingName", ""));
        o.addProperty("Company", Jsons.str(a, "company", ""));
        o.addProperty("Line1", firstLine(a));
        o.addProperty("Line2", Jsons.str(a, "district", ""));
        o.addProperty("Street", Jsons.str(a, "street", ""));
        o.addProperty("District", Jsons.str(a, "district", ""));
        o.addProperty("City", Jsons.str(a, "city", ""));
        o.addProperty("AdminAreaName", Jsons.str(a, "adminArea", ""));
        o.addProperty("Province", Jsons.str(a, "adminArea", ""));
        o.addProperty("PostalCode", Jsons.str(a, "postalCode", ""));
        o.addProperty("CountryIso2", Jsons.str(a, "countryIso2", ""));
        o.addProperty("CountryName", Jsons.str(a, "countryName", ""));
        items.add(o);
        call.send(200, wrap(items));
    }

    /**
     * Loqate's calls name the account's Key: a call without one is answered with Loqate's error 2 (true). Its value
     * is not checked (the build's string resource key, the legacy form's, is blank; Remote Config's is {@link #LOQATE_KEY}).
     */
    private static boolean noKey(Call call) throws IOException {
        if (call.query.containsKey("Key")) return false;
        JsonObject err = new JsonObject();
        err.addProperty("Error", "2");
        err.addProperty("Description", "Unknown key");
        err.addProperty("Cause", "The key you are using to access the service was not found.");
        err.addProperty("Resolution", "Please check that the key is correct.");
        JsonArray items = new JsonArray();
        items.add(err);
        call.send(200, wrap(items));
        return true;
    }

    private static JsonObject wrap(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("Items", items);
        return o;
    }

    private static String firstLine(JsonObject a) {
        return join(" ", Jsons.str(a, "subBuilding", null) == null ? null : Jsons.str(a, "subBuilding", null) + ",",
                Jsons.str(a, "buildingName", null) == null ? null : Jsons.str(a, "buildingName", null) + ",",
                Jsons.str(a, "buildingNumber", null), Jsons.str(a, "street", null));
    }

    private static String label(JsonObject a) {
        return join(", ", Jsons.str(a, "company", null), firstLine(a), Jsons.str(a, "district", null),
                Jsons.str(a, "city", null), Jsons.str(a, "postalCode", null));
    }

    private static String squash(String s) {
        return s.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    // ---- parcel shops ----------------------------------------------------------------------

    /**
     * parcelshops?services&amp;locationTypes&amp;maxResult and longitude+latitude or
     * countryCode+postcode, with an apikey header. Shops offering every asked service, of an asked
     * location type, nearest first, as the app's ParcelShop list; an unknown postcode area or a
     * missing apikey is an error in the app's HermesErrorResponse shape.
     */
    void parcelShops(Call call) throws IOException {
        String apiKey = call.header("apikey");
        if (apiKey == null || apiKey.isBlank()) {
            call.send(401, hermesError(401, "UNAUTHORISED", "An apikey header is required"));
            return;
        }
        double lat;
        double lon;
        if (call.q("latitude") != null && call.q("longitude") != null) {
            try {
                lat = Double.parseDouble(call.q("latitude"));
                lon = Double.parseDouble(call.q("longitude"));
            } catch (NumberFormatException e) {
                call.send(400, hermesError(400, "VALIDATION", "latitude and longitude must be numbers"));
                return;
            }
        } else {
            String postcode = call.query.getOrDefault("postcode", "").trim().toUpperCase(Locale.ROOT);
            String outward = postcode.contains(" ") ? postcode.substring(0, postcode.indexOf(' '))
                    : postcode.length() > 3 ? postcode.substring(0, postcode.length() - 3) : postcode;
            double[] at = areas.get(outward);
            if (at == null) {
                call.send(404, hermesError(404, "NOT_FOUND", "No location found for postcode " + postcode));
                return;
            }
            lat = at[0];
            lon = at[1];
        }
        List<String> services = split(call.q("services"));
        List<String> types = split(call.q("locationTypes"));
        int max = Catalogue.parseInt(call.q("maxResult"), 10);
        List<Object[]> found = new ArrayList<>();
        for (JsonObject s : shops.values()) {
            List<String> offered = Jsons.strings(Jsons.arr(s, "services"));
            if (!offered.stream().map(x -> x.toUpperCase(Locale.ROOT)).toList().containsAll(services)) continue;
            if (!types.isEmpty() && !types.contains(Jsons.str(s, "locationType", "").toUpperCase(Locale.ROOT))) continue;
            double miles = miles(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (miles > 25) continue;
            found.add(new Object[]{miles, s});
        }
        found.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        JsonArray out = new JsonArray();
        for (Object[] f : found) {
            if (out.size() >= max) break;
            out.add(shopJson((JsonObject) f[1], (Double) f[0]));
        }
        call.send(200, out);
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim().toUpperCase(Locale.ROOT));
        return out;
    }

    private static JsonObject shopJson(JsonObject s, double miles) {
        JsonObject o = new JsonObject();
        JsonObject address = new JsonObject();
        address.addProperty("line1", Jsons.str(s, "line1", ""));
        address.addProperty("line2", Jsons.str(s, "line2", ""));
        address.addProperty("postcode", Jsons.str(s, "postcode", ""));
        o.add("address", address);
        JsonArray hours = new JsonArray();
        for (String day : DAYS) {
            JsonObject h = new JsonObject();
            h.addProperty("dayOfWeek", day);
            h.addProperty("openTime", Jsons.str(s, "open", "09:00"));
            h.addProperty("closeTime", Jsons.str(s, "close", "17:00"));
            hours.add(h);
        }
        o.add("businessHours", hours);
        o.addProperty("description", Jsons.str(s, "description", ""));
        if (miles >= 0) o.addProperty("distance", (float) (Math.round(miles * 10) / 10.0));
        else o.add("distance", JsonNull.INSTANCE);
        o.add("facilities", Jsons.arr(s, "facilities"));
        JsonObject location = new JsonObject();
        location.addProperty("latitude", s.get("latitude").getAsDouble());
        location.addProperty("longitude", s.get("longitude").getAsDouble());
        o.add("location", location);
        o.addProperty("locationType", Jsons.str(s, "locationType", ""));
        o.addProperty("parcelShopId", Jsons.str(s, "parcelShopId", ""));
        o.addProperty("phoneNumber", Jsons.str(s, "phoneNumber", ""));
        o.add("services", Jsons.arr(s, "services"));
        return o;
    }

    private static JsonObject hermesError(int status, String type, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("errorId", "E" + status);
        o.addProperty("errorType", type);
        o.addProperty("status", status);
        o.addProperty("errorDetail", detail);
        return o;
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double r = 3958.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- delivery-info-service -------------------------------------------------------------

    /**
     * delivery-info-service/delivery-details: {"standardDeliveryDate":"yyyy-MM-dd"} (the app's
     * CheckoutDeliveryResponse) worked out from today, the standard option's days and the cut-off;
     * delivery-info-service/cutoff: {"expressDeliveryText"} (ExpressCutOffResponse).
     */
    void deliveryInfo(Call call, String what) throws IOException {
        switch (what) {
            case "delivery-details" -> {
                Bags.DeliveryOption std = bags.deliveryOptions.get("STD");
                LocalDate date = bags.arrival(std == null ? 3 : std.days);
                JsonObject o = new JsonObject();
                o.addProperty("standardDeliveryDate", date.toString());
                JsonArray days = new JsonArray();
                for (String d : bags.nominatedDays()) days.add(d);
                o.add("nominatedDays", days);
                call.send(200, o);
            }
            case "cutoff" -> {
                LocalTime cut = LocalTime.parse(bags.expressCutOff);
                LocalTime now = LocalTime.now(Bags.ZONE);
                JsonObject o = new JsonObject();
                if (now.isBefore(cut)) {
                    long mins = java.time.Duration.between(now, cut).toMinutes();
                    o.addProperty("expressDeliveryText", "Order within " + (mins / 60) + "h " + (mins % 60)
                            + "m for next day delivery");
                } else {
                    o.addProperty("expressDeliveryText", "Order by " + bags.expressCutOff
                            + " tomorrow for next day delivery");
                }
                o.addProperty("cutoffTime", bags.expressCutOff);
                call.send(200, o);
            }
            default -> throw ApiError.notFound("delivery-info-service/" + what);
        }
    }
}
