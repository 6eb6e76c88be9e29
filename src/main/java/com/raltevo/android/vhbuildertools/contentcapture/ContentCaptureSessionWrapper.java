/*
 * Holds an Android ContentCaptureSession typed only as Object; the private constructor means no
 * outside code can create an instance directly.
 */
package com.raltevo.android.vhbuildertools.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;

public final class ContentCaptureSessionWrapper {
    public final Object session;

    private ContentCaptureSessionWrapper(@NonNull ContentCaptureSession contentCaptureSession, @NonNull View view) {
        this.session = contentCaptureSession;
    }
}
