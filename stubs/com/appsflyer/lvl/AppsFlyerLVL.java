package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence-verification module (com.appsflyer:lvl, not served for the SDK version
 * the app uses). The SDK calls {@link #checkLicense} when the module is present; with no licensing service here,
 * every check is refused. (Without the module, the JVM cannot link the SDK's class that names {@link resultListener},
 * where the device's runtime defers that failure to the SDK's own catch.)
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** The outcome of a licence check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    /** Refuses the check for {@code nonce}: no licensing service answers. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licensing service"));
    }
}
