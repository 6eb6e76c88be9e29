/*
 * Static wrapper that sets whether a view is important for content capture, passing the mode
 * through unchanged.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.View;

public final class ViewImportanceCompat {
    private ViewImportanceCompat() {
    }

    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
