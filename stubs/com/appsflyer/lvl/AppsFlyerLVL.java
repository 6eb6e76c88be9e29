// Stand-in for com.appsflyer:lvl (AppsFlyer's licence-verification library, an optional part of the AppsFlyer SDK that
// the registry the build uses does not serve): no licence server is asked, and every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

/** The licence check the AppsFlyer SDK starts: it always ends in {@link resultListener#onLvlFailure}. */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** Checks this app's licence for the request {@code nonce}; refused, as no licence server is reached. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server: the licence is not verified"));
    }

    /** What the check reports: the signed licence response, or why there is none. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }
}
