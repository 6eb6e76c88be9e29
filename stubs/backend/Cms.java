/*
 * Stand-in for the app's backend (no registry serves it): the CMS configuration the app loads at
 * start (its home feed's rows, its account menu's pages), made from the catalogue this server holds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The CMS configuration served at {@link #CONFIG_PATH} (under {@link #BASE_PATH}). The app's tree
 * has no JSON of it; the keys are the field names of the app's models, which its CMS service reads
 * with Gson: CmsConfig (homeScreenData, pages, loginImages, categories), HomeScreenData (items),
 * HomeScreenItem (type, itemId, title, subtitle, bannerType, imageUrl, skus, config.isEnabled ...)
 * and the account menu's PageItem (pageId, title, name, type, url, loginRequired, children).
 */
final class Cms {
    /** Where the configuration sits: {@code <origin>/cms/}. */
    static final String BASE_PATH = "cms";
    /** The configuration's file under {@link #BASE_PATH}. */
    static final String CONFIG_PATH = "app-config.json";
    /** The home feed banner's title. */
    static final String BANNER_TITLE = "New season edit";
    /** The home feed product carousel's title. */
    static final String CAROUSEL_TITLE = "Trending now";
    /** How many catalogue products the carousel shows (the app shows a carousel of three or more). */
    static final int CAROUSEL_SIZE = 4;

    private Cms() {
    }

    /**
     * The configuration: a single banner (image of the first product, opening a search) and a SKU
     * carousel of the first colour/size variant of the first {@link #CAROUSEL_SIZE} products of
     * different categories; an account menu with a help parent page (a web link, an HTML page) and
     * an order history page for signed-in users.
     */
    static JsonObject config(Catalogue catalogue, String baseUrl) {
        List<Catalogue.Product> picked = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        for (Catalogue.Product p : catalogue.products()) {
            if (picked.size() >= CAROUSEL_SIZE) break;
            if (categories.contains(p.category)) continue;
            categories.add(p.category);
            picked.add(p);
        }

        JsonArray items = new JsonArray();
        JsonObject banner = row("singleBanner", "home-banner-1", BANNER_TITLE);
        banner.addProperty("subtitle", "Fresh styles for every day");
        banner.addProperty("bannerType", "query");
        banner.addProperty("searchTerm", "dress");
        banner.addProperty("contentDescription", BANNER_TITLE);
        String bannerImage = baseUrl + Catalogue.imagePath(picked.get(0).firstInStock());
        banner.addProperty("imageUrl", bannerImage);
        banner.addProperty("imagePath", bannerImage);
        JsonObject bannerInfo = new JsonObject();
        bannerInfo.addProperty("imageUrl", bannerImage);
        bannerInfo.addProperty("linkUrl", Catalogue.SEARCH_PREFIX + "?text=dress");
        banner.add("banner", bannerInfo);
        banner.add("promotion", tracking("home-banner-1", BANNER_TITLE));
        items.add(banner);

        JsonObject carousel = row("skuCarousel", "home-carousel-1", CAROUSEL_TITLE);
        carousel.addProperty("subtitle", "Our most wanted pieces");
        JsonArray skus = new JsonArray();
        for (Catalogue.Product p : picked) skus.add(p.variants.get(0).sku7);
        carousel.add("skus", skus);
        carousel.add("promotion", tracking("home-carousel-1", CAROUSEL_TITLE));
        items.add(carousel);

        JsonObject homeScreen = new JsonObject();
        homeScreen.add("items", items);

        JsonArray pages = new JsonArray();
        JsonObject help = page(1, "Help & information", "parent");
        JsonArray children = new JsonArray();
        JsonObject delivery = page(11, "Delivery information", "page");
        delivery.addProperty("htmlContent", "<p>Standard delivery takes 3 to 5 working days.</p>");
        children.add(delivery);
        JsonObject contact = page(12, "Contact us", "webLink");
        contact.addProperty("url", baseUrl + "health");
        children.add(contact);
        help.add("children", children);
        pages.add(help);
        JsonObject orders = page(2, "My orders", "page");
        orders.addProperty("loginRequired", true);
        orders.addProperty("htmlContent", "<p>Your recent orders.</p>");
        pages.add(orders);

        JsonObject o = new JsonObject();
        o.add("homeScreenData", homeScreen);
        o.add("pages", pages);
        o.add("loginImages", new JsonObject());
        return o;
    }

    /** A home feed row switched on for every audience. */
    private static JsonObject row(String type, String id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("itemType", type);
        o.addProperty("itemId", id);
        o.addProperty("title", title);
        o.addProperty("isVisible", true);
        JsonObject config = new JsonObject();
        config.addProperty("isEnabled", true);
        config.add("params", new JsonObject());
        o.add("config", config);
        return o;
    }

    private static JsonObject tracking(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject page(int id, String title, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("pageId", id);
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.addProperty("type", type);
        JsonObject condition = new JsonObject();
        condition.addProperty("enabled", true);
        o.add("condition", condition);
        return o;
    }
}
