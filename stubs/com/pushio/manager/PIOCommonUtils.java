// Stand-in for com.pushio.manager.PIOCommonUtils (Oracle Responsys mobile SDK, vendor download only).
package com.pushio.manager;

import android.content.Context;
import android.util.TypedValue;

/** Small helpers of the Responsys SDK's in-app message views. */
public final class PIOCommonUtils {

    private PIOCommonUtils() {
    }

    /** {@code dp} density-independent pixels in pixels on this device, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
