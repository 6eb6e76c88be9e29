/*
 * Stand-in for the app's backend (no registry serves it): the app's own settings (Firebase Remote
 * Config values) that point the app at a running backend.BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remote-config values, as JSON text, naming a running server. Where the app's tree has the model
 * of a value, its keys are used (TokenEndpointConfig, KeycloakEndpointConfig, SearchConfig,
 * NetworkServiceConfig, BaseImageUrlConfig); where the model is missing from the tree (the Gson
 * EndpointConfig/EndpointConfigs of AuthInterceptor and AuthHelper, SearchServiceConfig,
 * SessionToken), the names of the getters the callers use are added beside them, so one value serves
 * both readers.
 */
public final class RemoteConfigValues {
    /**
     * The product-detail-service version path segment the app asks for (FeatureFlags.productServiceVersion);
     * the server answers any version the same way.
     */
    public static final String PRODUCT_SERVICE_VERSION = "v1";

    /** How many product codes ProductRepository.getProductsPage sends in one page (productApiPageLimit). */
    public static final int PRODUCT_API_PAGE_LIMIT = 20;

    /** The sign-in redirect: the app's own scheme, which AppAuth's RedirectUriReceiverActivity takes in the manifest. */
    public static final String REDIRECT_URI = "uk.co.ralvavio.nbrownapp:/oauth2redirect";

    private RemoteConfigValues() {
    }

    /**
     * The values by remote-config key. {@code brandKey} is the key the app's configUrls lookups
     * use for this app (FeatureFlags.appNameForFirebase / Brand.key()).
     */
    public static Map<String, String> forServer(BackendServer server, String brandKey) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("tokenEndpointConfig", Call.GSON.toJson(tokenEndpointConfig(server)));
        m.put("keycloakEndpointConfig", Call.GSON.toJson(keycloakEndpointConfig(server, brandKey)));
        m.put("searchConfig", Call.GSON.toJson(searchConfig(server)));
        m.put("bloomreachPredictiveUrl", Call.GSON.toJson(predictiveUrl(server)));
        String urls = Call.GSON.toJson(configUrls(server, brandKey));
        m.put("configUrls", urls);
        m.put("configUrls_test", urls);
        m.put("configUrls_preprod", urls);
        m.put("hermesCollectionPointServiceConfig", Call.GSON.toJson(parcelShopConfig(server)));
        String nav = Call.GSON.toJson(navigationServiceConfig(server));
        m.put("navigationServiceConfig", nav);
        m.put("navigationServiceConfig_debug", nav);
        // The shop page takes its categories from the navigation service above, not the account repository.
        m.put("navigation_service_enabled", "true");
        m.put("bffServiceEndpointConfig", Call.GSON.toJson(bffEndpoint(server)));
        m.put("productServiceVersion", PRODUCT_SERVICE_VERSION);
        m.put("productApiPageLimit", String.valueOf(PRODUCT_API_PAGE_LIMIT));
        m.put("actUrlPathsConfig", Call.GSON.toJson(cmsUrlPaths(server)));
        m.put("loyaltyConfig", Call.GSON.toJson(Loyalty.endpointConfig(server)));
        m.put("loyaltyEnabled", "true");
        m.put("credit_document_urls", Call.GSON.toJson(Credit.documentUrls(server)));
        m.put("credit_arrears_phone", "{\"phoneNumber\":\"0800 123 4567\"}");
        m.put("loyaltySupportPage", Call.GSON.toJson(Loyalty.supportPage()));
        m.put("android_redirect_urls", Call.GSON.toJson(WebSite.redirectUrls(server)));
        m.put("closeAccount_content", Call.GSON.toJson(AccountContent.closeAccount(server)));
        m.put("deeplink_paths", Call.GSON.toJson(AccountMenuPages.deepLinkPaths()));
        // The review prompt's survey (its "Tell us what you think" path): the survey property's form for every brand.
        m.put("medalliaSurveyIds", Call.GSON.toJson(Survey.surveyIds()));
        m.put("bazaarVoiceBaseUrl", server.origin() + "/bazaarvoice/");
        m.put("bazaar_voice_api_token", Reviews.PASSKEY);
        m.put("zaldenexBaseUrl", server.origin() + "/zaldenex/");
        m.put("addressLookupConfig", Call.GSON.toJson(addressLookupConfig(server)));
        m.put("loqate_api_key", Places.LOQATE_KEY);
        // The catalogue's delivery subscription product (FeatureFlags.deliverySubscriptionSkus, the web view's delivery link).
        m.put("delivery_subscription_sku5", "99001");
        // The subscription's terms (a CMS page, its id the link's last segment), opened by its page's and checkout's terms links.
        m.put("deliverySubscription_termsAndConditions_deeplink", "https://" + AccountMenuPages.LINK_HOST + "/pages/" + Cms.DELIVERY_INFO_PAGE);
        // The product page's sections (ProductDetailsFragment flattens the array into the bottom options' layout
        // configuration; a key at 1 shows its section): the description and delivery-and-returns rows, the size guide.
        m.put("pdp_layout_configuration", "[{\"description\":1},{\"deliveryAndReturns\":1},{\"sizeGuide\":1}]");
        m.put("delivery_methods", Call.GSON.toJson(deliveryMethods()));
        return m;
    }

    /**
     * delivery_methods (key GUESSED, as bagui's DeliveryMethodsBinderCalls reads it): each delivery method's title
     * (its name in the app) and subtitle (its delivery time), in the app's ey.DeliveryInfoContent shape.
     */
    public static JsonObject deliveryMethods() {
        String[][] texts = {
            {"standard", "Standard delivery", "Delivered in 3-5 working days"},
            {"express", "Next day delivery", "Delivered the next working day"},
            {"nominated", "Nominated day delivery", "Delivered on the day you choose"},
            {"clickcollect", "Click and collect", "Collect from a store near you"},
            {"ccStandard", "Click and collect", "Collect from a store near you"},
            {"ccExpress", "Next day click and collect", "Collect from a store near you"},
        };
        JsonObject methods = new JsonObject();
        for (String[] t : texts) {
            JsonObject method = new JsonObject();
            method.addProperty("title", t[1]);
            method.addProperty("subtitle", t[2]);
            methods.add(t[0], method);
        }
        JsonObject o = new JsonObject();
        o.add("deliveryMethods", methods);
        return o;
    }

    /**
     * actUrlPathsConfig: where the CMS configuration is ({@link Cms}), with the keys of the app's
     * Moshi ActUrlPathsConfig (cmsConfigUrlBase, and cmsConfigUrl, the path under it).
     */
    public static JsonObject cmsUrlPaths(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("cmsConfigUrlBase", server.origin() + "/" + Cms.BASE_PATH + "/");
        o.addProperty("cmsConfigUrl", Cms.CONFIG_PATH);
        return o;
    }

    /**
     * The BFF endpoint in the app's NetworkServiceConfig shape (host, path, scheme, port) with
     * the getter names of the missing EndpointConfig (protocol); every BFF service path
     * (search-service/, product-detail-service/, delivery-info-service/, cart ...) is relative to it.
     */
    public static JsonObject bffEndpoint(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("host", "127.0.0.1");
        o.addProperty("path", "/");
        o.addProperty("scheme", "http");
        o.addProperty("protocol", "http");
        o.addProperty("port", server.port());
        return o;
    }

    /**
     * addressLookupConfig: the address lookup's (Loqate Find/Retrieve) host, in the app's
     * NetworkServiceConfig shape; the app joins scheme + "://" + host + path, so host carries the port.
     */
    public static JsonObject addressLookupConfig(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("host", "127.0.0.1:" + server.port());
        o.addProperty("path", "/");
        o.addProperty("scheme", "http");
        o.addProperty("port", server.port());
        return o;
    }

    /**
     * tokenEndpointConfig: the anonymous client-credentials token. Keys of the app's Moshi
     * TokenEndpointConfig (environment.qa|preprod|ncfp|production with host, path, scheme,
     * grant-type, scope, client-id, client-secret) and, under "group" (t16, prod, ncfp, other),
     * the same with the camel-case names AuthInterceptor reads (grantType, clientId, clientSecret).
     * AuthInterceptor joins scheme + "://" + host + path, so host carries the port.
     */
    public static JsonObject tokenEndpointConfig(BackendServer server) {
        JsonObject moshi = new JsonObject();
        moshi.addProperty("host", "127.0.0.1:" + server.port());
        moshi.addProperty("path", Tokens.OIDC_PATH + "/token");
        moshi.addProperty("scheme", "http");
        moshi.addProperty("grant-type", "client_credentials");
        moshi.addProperty("scope", "guest");
        moshi.addProperty("client-id", server.clientId());
        moshi.addProperty("client-secret", server.clientSecret());
        JsonObject env = new JsonObject();
        for (String k : new String[]{"qa", "preprod", "ncfp", "production"}) env.add(k, moshi);
        JsonObject gson = new JsonObject();
        gson.addProperty("host", "127.0.0.1:" + server.port());
        gson.addProperty("path", Tokens.OIDC_PATH + "/token");
        gson.addProperty("scheme", "http");
        gson.addProperty("grantType", "client_credentials");
        gson.addProperty("scope", "guest");
        gson.addProperty("clientId", server.clientId());
        gson.addProperty("clientSecret", server.clientSecret());
        JsonObject group = new JsonObject();
        for (String k : new String[]{"t16", "prod", "ncfp", "other"}) group.add(k, gson);
        JsonObject o = new JsonObject();
        o.add("environment", env);
        o.add("group", group);
        return o;
    }

    /**
     * keycloakEndpointConfig: the sign-in server. Keys of the app's Moshi KeycloakEndpointConfig
     * (environment.*.baseUrl) and, under "envEndpoints" (bffPreprod, ncfp, bffProd, fallback),
     * the getter names AuthHelper/LoginActivity use (baseUrl, authorizationPath, tokenPath,
     * logoutPath, clientId, clientSecret, keycloakRedirectUrl, and the "details" the sign-in request
     * carries as extra parameters: the brand's trading title, no side door).
     */
    public static JsonObject keycloakEndpointConfig(BackendServer server, String brandKey) {
        JsonObject model = new JsonObject();
        model.addProperty("baseUrl", server.origin());
        model.addProperty("authorizationPath", Tokens.OIDC_PATH + "/auth");
        model.addProperty("tokenPath", Tokens.OIDC_PATH + "/token");
        model.addProperty("logoutPath", Tokens.OIDC_PATH + "/logout");
        model.addProperty("clientId", server.clientId());
        model.addProperty("clientSecret", server.clientSecret());
        model.addProperty("keycloakRedirectUrl", REDIRECT_URI);
        JsonObject details = new JsonObject();
        details.addProperty("tradingTitle", brandKey);
        details.addProperty("titleName", brandKey);
        details.addProperty("sideDoor", "false");
        model.add("details", details);
        JsonObject env = new JsonObject();
        for (String k : new String[]{"qa", "preprod", "ncfp", "production"}) env.add(k, model);
        JsonObject endpoints = new JsonObject();
        for (String k : new String[]{"bffPreprod", "ncfp", "bffProd", "fallback"}) endpoints.add(k, model);
        JsonObject o = new JsonObject();
        o.add("environment", env);
        o.add("envEndpoints", endpoints);
        return o;
    }

    /**
     * searchConfig: the keys of the app's Moshi SearchConfig (current-full-url, base-site,
     * categoryPrefix, searchPrefix, selected-products-per-page) and the getter names of the
     * missing SearchServiceConfig that SearchRepository uses (scheme, host, port, path, plpPath,
     * searchPath, baseSite, currentFullUrl, defaultHitsPerPage).
     */
    public static JsonObject searchConfig(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("current-full-url", server.origin() + "/shop");
        o.addProperty("base-site", "stub");
        o.addProperty("categoryPrefix", Catalogue.CATEGORY_PREFIX);
        o.addProperty("searchPrefix", Catalogue.SEARCH_PREFIX);
        o.addProperty("selected-products-per-page", Catalogue.DEFAULT_PAGE_SIZE);
        o.addProperty("scheme", "http");
        o.addProperty("host", "127.0.0.1");
        o.addProperty("port", server.port());
        o.addProperty("path", "/search-service/");
        o.addProperty("plpPath", Catalogue.SEARCH_PREFIX);
        o.addProperty("searchPath", Catalogue.SEARCH_PREFIX);
        o.addProperty("baseSite", "stub");
        o.addProperty("currentFullUrl", server.origin() + "/shop");
        o.addProperty("defaultHitsPerPage", Catalogue.DEFAULT_PAGE_SIZE);
        return o;
    }

    /**
     * bloomreachPredictiveUrl (key GUESSED): the predictive search service's address in the app's
     * BloomreachPredictiveUrl shape (scheme, host, port, path and the account, domain, request type and
     * page url it sends as query parameters); the server answers its {@code suggest} path.
     */
    public static JsonObject predictiveUrl(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("scheme", "http");
        o.addProperty("host", "127.0.0.1");
        o.addProperty("port", server.port());
        o.addProperty("path", "/api/v2/suggest/");
        o.addProperty("method", "GET");
        o.addProperty("account_id", "stub");
        o.addProperty("domain_key", "stub");
        o.addProperty("request_type", "suggest");
        o.addProperty("url", server.origin() + "/shop");
        return o;
    }

    /**
     * configUrls: per app key, the image server base the app's ImageUrlMoshiAdapter joins image
     * paths to (BaseImageUrlConfig "imageServerBase") and the base URL EnvironmentConfig reads
     * (baseUrl, baseDomain).
     */
    public static JsonObject configUrls(BackendServer server, String brandKey) {
        JsonObject brand = new JsonObject();
        brand.addProperty("imageServerBase", server.baseUrl());
        brand.addProperty("baseUrl", server.origin());
        brand.addProperty("baseDomain", server.origin());
        brand.addProperty("checkoutPath", WebSite.CHECKOUT_PATH);
        JsonObject o = new JsonObject();
        o.add(brandKey, brand);
        return o;
    }

    /**
     * hermesCollectionPointServiceConfig: scheme, host (with port) and path that
     * hermes.ServiceProvider joins into the parcel-shop base URL, and an api key to send.
     */
    public static JsonObject parcelShopConfig(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("scheme", "http");
        o.addProperty("host", "127.0.0.1:" + server.port());
        o.addProperty("path", "/");
        o.addProperty("apiKey", "stub-parcel-key");
        return o;
    }

    /**
     * navigationServiceConfig(_debug): scheme, host (with port) and path that
     * ShopCategoriesViewModel joins into the navigation service base URL.
     */
    public static JsonObject navigationServiceConfig(BackendServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("scheme", "http");
        o.addProperty("host", "127.0.0.1:" + server.port());
        o.addProperty("path", "/navigation-service/");
        return o;
    }
}
