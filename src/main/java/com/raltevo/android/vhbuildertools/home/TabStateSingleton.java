/*
 * Provides one shared INSTANCE and a static tabStore slot that starts null, so readers must handle
 * its absence until something assigns it.
 */
package com.raltevo.android.vhbuildertools.home;

public final class TabStateSingleton {

    public static final TabStateSingleton INSTANCE = new TabStateSingleton();
    public static TabStateHolder tabStore = null;

    private TabStateSingleton() {
    }
}
