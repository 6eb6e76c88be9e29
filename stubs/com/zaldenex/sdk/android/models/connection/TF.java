// Stand-in: the fit-advice SDK's TF (the SDK is served by no registry; its TFAPI, TFAPIRequest and TFAPICallback are in the app's tree).
package com.zaldenex.sdk.android.models.connection;

import android.content.Context;

/**
 * The fit SDK's settings, shared by every request ({@link TFAPIRequest} reads them when it is
 * built): the application context, the retailer code (TLA) given to {@link #init}, the server
 * environment, locale, application name, the user token the server hands out, and whether
 * discovery is supported. {@link #init} must run before any request is made.
 */
public final class TF {
    private static Context context;
    private static String tla = "";
    private static TFAPI.TFAPIEnvironment environment = TFAPI.TFAPIEnvironment.Production;
    private static String locale = "";
    private static String applicationName = "";
    /** Empty until the server sends a token; never null, the API checks isEmpty(). */
    private static String token = "";
    /** Null unless set: the recommendations request adds the discovery flag only when non-null. */
    private static Boolean discoverySupport = null;

    private TF() {
    }

    /** Keeps [context]'s application context and the retailer code [tla]. */
    public static void init(Context context, String tla) {
        TF.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TF.tla = tla == null ? "" : tla;
    }

    public static Context getContext() {
        return context;
    }

    public static String getTLA() {
        return tla;
    }

    public static TFAPI.TFAPIEnvironment getEnvironment() {
        return environment;
    }

    public static void setEnvironment(TFAPI.TFAPIEnvironment environment) {
        TF.environment = environment;
    }

    public static String getLocale() {
        return locale;
    }

    public static void setLocale(String locale) {
        TF.locale = locale;
    }

    public static String getApplicationName() {
        return applicationName;
    }

    public static void setApplicationName(String applicationName) {
        TF.applicationName = applicationName;
    }

    public static String getToken() {
        return token;
    }

    /** A null token is kept as empty, so the next request fetches a new one. */
    public static void setToken(String token) {
        TF.token = token == null ? "" : token;
    }

    public static Boolean getDiscoverySupport() {
        return discoverySupport;
    }

    public static void setDiscoverySupport(Boolean discoverySupport) {
        TF.discoverySupport = discoverySupport;
    }
}
