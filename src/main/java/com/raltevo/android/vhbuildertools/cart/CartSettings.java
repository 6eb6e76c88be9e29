package com.raltevo.android.vhbuildertools.cart;

public final class CartSettings {

    public static final AccessChecker companion = new AccessChecker(null);
    /**
     * A static long, so it reads 0 until it is first assigned.
     */
    public static long lastUpdatedMillis;

    /** The remote feature switches ({@code StringFormatter.isFeatureEnabled(CartSettings.flags, key)}). */
    public static final Flags flags = new Flags();

    /** Reads each switch from Remote Config when asked, so holding it touches no Remote Config. */
    public static final class Flags {
        public boolean isEnabled(String key) {
            return com.raltevo.android.vhbuildertools.features.FeatureToggles.instance.isEnabled(key);
        }
    }

    /**
     * The companion's double-tap guard under the name Kotlin callers use ({@code CartSettings.featureEnabled(ms)}):
     * true, and the time noted, when at least {@code intervalMillis} have passed since the last allowed tap.
     */
    public static boolean featureEnabled(long intervalMillis) {
        return AccessChecker.Companion.isAllowed(intervalMillis);
    }
}
