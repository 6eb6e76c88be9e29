/*
 * Holds one instance and a mutable static Gson, which stays null until some caller assigns it.
 */
package com.raltevo.android.vhbuildertools.cart;

import com.google.gson.Gson;

public final class JsonConfig {

    public static final JsonConfig INSTANCE = new JsonConfig();
    public static Gson gson;

    private JsonConfig() {
    }
}
