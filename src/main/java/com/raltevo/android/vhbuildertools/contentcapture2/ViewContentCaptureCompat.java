/*
 * Static wrapper that returns the content capture session attached to a view through
 * View.getContentCaptureSession, and cannot be instantiated.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewContentCaptureCompat {
    private ViewContentCaptureCompat() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
