/*
 * Stand-in for the app's backend (no registry serves it): the CMS configuration the app loads at
 * start (its home feed's rows, its account menu's pages, its Be Inspired looks, influencer and
 * free-format pages, the product lists' promo banner, the payment page's new credit account offer), made from the
 * catalogue this server holds.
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
    /** The home feed's recently viewed row's title. */
    static final String RECENTLY_VIEWED_TITLE = "Recently viewed";
    /** The home feed's influencer carousel's title. */
    static final String INFLUENCERS_TITLE = "Meet our stylists";
    /** The home feed's image carousel's title. */
    static final String CATEGORIES_TITLE = "Shop by category";
    /** How many catalogue products the carousel shows (the app shows a carousel of three or more). */
    static final int CAROUSEL_SIZE = 4;

    private Cms() {
    }

    /**
     * The configuration: a single banner (image of the first product, opening a search), a SKU
     * carousel of the first colour/size variant of the first {@link #CAROUSEL_SIZE} products of
     * different categories, an influencer carousel (one tile, opening the influencer page), an image carousel (a card
     * opening the category of each of the SKU carousel's last two products) and a recently viewed row; an account menu with a help parent page (a web link, an HTML page) and
     * an order history page for signed-in users; the account menu's header image for each sign-in state (a
     * catalogue product's picture each); the product lists' promo banner ({@link #promoBanners}).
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
        // A tap opens a product list (the click handler's "query" action) of the Dresses category.
        banner.addProperty("actionType", "query");
        banner.addProperty("relativeUrl", Catalogue.CATEGORY_PREFIX + "/dresses");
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
        // An influencer carousel: a tile for the influencer page, its picture a path the app puts the site's base domain
        // before, a tap opening the page by its deep link.
        JsonObject stylists = row("influencerCarousel", "home-influencers-1", INFLUENCERS_TITLE);
        stylists.addProperty("name", INFLUENCERS_TITLE);
        JsonObject influencer = new JsonObject();
        influencer.addProperty("name", "Style picks");
        influencer.addProperty("title", "Style picks");
        influencer.addProperty("subtitle", "Our guest stylist's favourites");
        influencer.addProperty("content", "@stylepicks");
        influencer.addProperty("imagePath", Catalogue.imagePath(picked.get(1).firstInStock()));
        influencer.addProperty("actionType", "deeplink");
        influencer.addProperty("action", "https://" + AccountMenuPages.LINK_HOST + "/influencer/" + INFLUENCER_PAGE);
        JsonArray influencerTiles = new JsonArray();
        influencerTiles.add(influencer);
        stylists.add("items", influencerTiles);
        items.add(stylists);
        // An image carousel: a card per category of the carousel's last two products, a tap opening that category's list.
        JsonObject shopBy = row("imageCarousel", "home-categories-1", CATEGORIES_TITLE);
        JsonArray cards = new JsonArray();
        for (Catalogue.Product p : picked.subList(CAROUSEL_SIZE - 2, CAROUSEL_SIZE)) {
            JsonObject card = new JsonObject();
            card.addProperty("title", p.category);
            card.addProperty("imagePath", baseUrl + Catalogue.imagePath(p.firstInStock()));
            card.addProperty("actionType", "query");
            card.addProperty("relativeUrl", Catalogue.CATEGORY_PREFIX + "/" + p.category.toLowerCase());
            cards.add(card);
        }
        shopBy.add("items", cards);
        shopBy.add("promotion", tracking("home-categories-1", CATEGORIES_TITLE));
        items.add(shopBy);
        // The products this device last opened (the app's own list): shown from three on.
        items.add(row("recentlyViewedCarousel", "home-recently-viewed", RECENTLY_VIEWED_TITLE));

        JsonObject homeScreen = new JsonObject();
        homeScreen.add("items", items);

        JsonArray pages = new JsonArray();
        JsonObject help = page(1, "Help & information", "parent");
        JsonArray children = new JsonArray();
        JsonObject delivery = page(DELIVERY_INFO_PAGE, "Delivery information", "page");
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
        JsonObject feedback = page(3, Survey.FORM_TITLE, "medallia");
        feedback.addProperty("feedbackId", Survey.FORM_ID);
        pages.add(feedback);

        JsonObject o = new JsonObject();
        o.add("homeScreenData", homeScreen);
        o.add("pages", pages);
        JsonObject loginImages = new JsonObject();
        loginImages.add("signedOutImages", loginImage(baseUrl + Catalogue.imagePath(picked.get(1).firstInStock()), false));
        loginImages.add("signedInImages", loginImage(baseUrl + Catalogue.imagePath(picked.get(2).firstInStock()), true));
        o.add("loginImages", loginImages);
        JsonObject tab = new JsonObject();
        tab.addProperty("title", LOOKS_TITLE);
        o.add("homeTab", tab);
        o.add("shopTheLook", looks(catalogue, baseUrl));
        o.add("promoBanners", promoBanners());
        JsonObject influencers = new JsonObject();
        influencers.add(String.valueOf(INFLUENCER_PAGE), influencerPage(catalogue));
        o.add("influencePages", influencers);
        JsonArray freeFormat = new JsonArray();
        freeFormat.add(freeFormatPage(catalogue));
        o.add("freeFormatPages", freeFormat);
        o.add("creditOffer", creditOffer());
        return o;
    }

    /**
     * The payment page's new credit account offer (the keys of the app's CreditOffer and CreditOfferContent); the
     * page puts its own "Open a new ... account" in the title's place. The wording is the stand-in's.
     */
    private static JsonObject creditOffer() {
        JsonObject content = new JsonObject();
        content.addProperty("title", "Open a new account");
        JsonArray benefits = new JsonArray();
        benefits.add("Spread the cost of your order");
        benefits.add("A decision in minutes");
        content.add("benefits", benefits);
        content.addProperty("subtitle", "How it works");
        JsonArray features = new JsonArray();
        features.add("Apply in a few steps");
        features.add("Get your credit limit straight away");
        features.add("Pay for this order on your new account");
        content.add("features", features);
        content.addProperty("footnote", "Credit subject to status. 18+ UK residents only.");
        JsonObject offer = new JsonObject();
        offer.addProperty("header", "Shop now, pay later");
        offer.add("content", content);
        offer.addProperty("footer", "Representative APR 39.9% (variable)");
        return offer;
    }

    /** The product lists' promo banner: its title and the offer code it shows (the bag's {@code SAVE10} promotion). */
    static final String PROMO_TITLE = "10% off your order";
    static final String PROMO_CODE = "SAVE10";

    /**
     * The ACT config's promo banners (the keys of the app's PromoBanner, its dates as its Moshi adapter reads them):
     * one banner for the product lists on Android, running from 2024 to 2099. It names no categories, so every list
     * shows it (the app matches a banner's categories against a list's search URL, which a typed search has not).
     */
    private static JsonArray promoBanners() {
        JsonObject b = new JsonObject();
        b.addProperty("text", PROMO_TITLE);
        b.addProperty("offerCode", PROMO_CODE);
        b.addProperty("offerTerms", "One code per order. Not with other offers.");
        b.addProperty("altText", PROMO_TITLE + " with code " + PROMO_CODE);
        b.addProperty("startDate", "2024-01-01 00:00:00");
        b.addProperty("endDate", "2099-12-31 23:59:59");
        b.addProperty("showInBag", false);
        b.addProperty("showInPlp", true);
        b.addProperty("priority", "1");
        JsonObject visibility = new JsonObject();
        visibility.addProperty("android", true);
        visibility.add("customTargets", new JsonObject());
        b.add("visibilityOptions", visibility);
        JsonArray banners = new JsonArray();
        banners.add(b);
        return banners;
    }

    /** The help's delivery information page, which also holds the unlimited delivery terms (RemoteConfigValues). */
    static final int DELIVERY_INFO_PAGE = 11;
    /** The Be Inspired tab's (and the ACT config's) title. */
    static final String LOOKS_TITLE = "Be Inspired";
    /** The influencer page's number and the free-format page's id the configuration holds. */
    static final int INFLUENCER_PAGE = 1;
    static final int FREE_FORMAT_PAGE = 1;

    /**
     * The ACT "shopTheLook" part read both as the ACT config's looks (title, subtitle, fileName,
     * visible, android) and as the home screen's Be Inspired page (name, description and per look
     * its picture's aspect ratio, tab title, carousel headings and products): two looks, each of
     * three catalogue products of different categories, its picture that of its first product.
     */
    private static JsonObject looks(Catalogue catalogue, String baseUrl) {
        String[][] looks = {{"Weekend layers", "Easy pieces for days off", "SB102", "SB301", "SB501"},
                {"Winter evenings", "Warm and polished", "SB201", "SB401", "SB502"}};
        JsonArray items = new JsonArray();
        for (String[] look : looks) {
            JsonObject o = new JsonObject();
            o.addProperty("title", look[0]);
            o.addProperty("subtitle", look[1]);
            o.addProperty("fileName", baseUrl + Catalogue.imagePath(catalogue.product(look[2]).firstInStock()));
            o.addProperty("visible", true);
            o.addProperty("android", true);
            o.addProperty("aspectRatio", 1.33);
            o.addProperty("tabTitle", LOOKS_TITLE);
            o.addProperty("headline", "Shop the look");
            o.addProperty("subheadline", look[0]);
            JsonArray products = new JsonArray();
            for (int i = 2; i < look.length; i++) {
                JsonObject product = new JsonObject();
                product.addProperty("id", look[i]);
                products.add(product);
            }
            o.add("products", products);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", LOOKS_TITLE);
        o.addProperty("description", "Looks put together by our stylists");
        o.add("looks", items);
        return o;
    }

    /** The influencer page: a title, the header image of its first product and the catalogue's dresses and coats. */
    private static JsonObject influencerPage(Catalogue catalogue) {
        JsonArray order = new JsonArray();
        for (Catalogue.Product p : catalogue.products()) {
            if (p.category.equals("Dresses") || p.category.equals("Coats")) order.add(p.sku5);
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageTitle", "Style picks");
        o.addProperty("title", "Style picks");
        o.addProperty("heading", "Our guest stylist's favourites");
        o.add("sortOrder", order);
        o.addProperty("pageSize", 2);
        return o;
    }

    /** The free-format (campaign) page: a title, a paragraph, a carousel of the catalogue's first products, a two-button and a one-button call to action. */
    private static JsonObject freeFormatPage(Catalogue catalogue) {
        JsonArray items = new JsonArray();
        JsonObject title = new JsonObject();
        title.addProperty("type", "title");
        title.addProperty("text", "Half-price summer favourites");
        items.add(title);
        JsonObject text = new JsonObject();
        text.addProperty("type", "paragraph");
        text.addProperty("text", "Up to half off selected lines while stocks last.");
        items.add(text);
        JsonObject carousel = new JsonObject();
        carousel.addProperty("type", "skuCarousel");
        JsonArray skus = new JsonArray();
        for (Catalogue.Product p : catalogue.products()) if (p.onSale() && skus.size() < CAROUSEL_SIZE) skus.add(p.variants.get(0).sku7);
        carousel.add("skuList", skus);
        items.add(carousel);
        JsonObject ctas = new JsonObject();
        ctas.addProperty("type", "twoCtaButtonsAndText");
        ctas.addProperty("text", "Before you go");
        ctas.addProperty("linkText", "Closing your account?");
        ctas.addProperty("deeplink", "https://" + AccountMenuPages.LINK_HOST + "/closeAccount");
        ctas.addProperty("buttonText", "Back to home");
        ctas.addProperty("secondDeeplink", "https://" + AccountMenuPages.LINK_HOST + "/");
        items.add(ctas);
        JsonObject cta = new JsonObject();
        cta.addProperty("type", "ctaButton");
        cta.addProperty("text", "Manage your account");
        cta.addProperty("deeplink", "https://" + AccountMenuPages.LINK_HOST + "/closeAccount");
        items.add(cta);
        JsonObject o = new JsonObject();
        o.addProperty("id", FREE_FORMAT_PAGE);
        o.addProperty("title", "Summer sale");
        o.add("items", items);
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

    /** One enabled account header image (the app's LoginImage) for the sign-in state {@code signedIn}, in a list of its own. */
    private static JsonArray loginImage(String url, boolean signedIn) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", url);
        o.addProperty("enabled", true);
        o.addProperty("signedIn", signedIn);
        JsonArray images = new JsonArray();
        images.add(o);
        return images;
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
