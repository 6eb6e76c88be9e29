/*
 * Stand-in for the app's backend (no registry serves it): the CMS configuration's account pages of the kinds the
 * app's page navigator opens besides HTML pages and the help pages (Cms), and the Remote Config deep-link paths its
 * deep-link pages are routed by.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A "Shopping with us" parent page whose sub-pages are one of each remaining page type: the size guide, a browser
 * link, a deep link (to the close-account page), a product and a web link that needs sign-in (the web site's
 * account page). Titles, ids and links are made up.
 */
final class AccountMenuPages {
    /** The site host the app's deep links carry (the app's string "host"). GUESSED. */
    static final String LINK_HOST = "shop.test";

    private AccountMenuPages() {
    }

    static JsonObject shoppingWithUs(BackendServer server) {
        JsonArray children = new JsonArray();
        children.add(page(41, "Size guide", "sizeGuide"));
        JsonObject stores = page(42, "Find a store", "browserLink");
        stores.addProperty("url", server.origin() + "/stores");
        children.add(stores);
        JsonObject close = page(43, "Close my account", "deeplink");
        close.addProperty("deepLink", "https://" + LINK_HOST + "/closeAccount");
        children.add(close);
        JsonObject product = page(44, "Product of the week", "product");
        product.addProperty("path", "products/" + server.catalogue.products().iterator().next().sku5);
        children.add(product);
        JsonObject details = page(45, "My details", "webLink");
        details.addProperty("url", server.origin() + WebSite.ACCOUNT_PATH);
        details.addProperty("loginRequired", true);
        children.add(details);
        JsonObject parent = page(4, "Shopping with us", "parent");
        parent.add("children", children);
        return parent;
    }

    /** The rewards page: a deep link at the menu's "/loyalty" path, which the app's menu marks as the rewards row. */
    static JsonObject rewards() {
        JsonObject rewards = page(5, "Rewards", "deeplink");
        rewards.addProperty("path", "/loyalty");
        rewards.addProperty("deepLink", "https://" + LINK_HOST + "/loyalty");
        return rewards;
    }

    /**
     * deeplink_paths (the app's DeepLinkConfig): the path fragments of the pages the account menu's deep links
     * open (close account, rewards), and of the influencer page the home feed's influencer carousel opens. GUESSED.
     */
    static JsonObject deepLinkPaths() {
        JsonObject o = new JsonObject();
        JsonArray loyalty = new JsonArray();
        loyalty.add("loyalty");
        o.add("loyaltyPaths", loyalty);
        JsonArray close = new JsonArray();
        close.add("closeaccount");
        o.add("closeAccountPaths", close);
        JsonArray influencer = new JsonArray();
        influencer.add("influencer/");
        o.add("influencerPaths", influencer);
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
