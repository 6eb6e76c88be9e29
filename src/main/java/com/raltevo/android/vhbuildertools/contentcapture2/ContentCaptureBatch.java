/*
 * Static helper that reports a whole list of view structures to a content capture session in a
 * single notifyViewsAppeared call.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public final class ContentCaptureBatch {
    private ContentCaptureBatch() {
    }

    public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
        contentCaptureSession.notifyViewsAppeared(list);
    }
}
