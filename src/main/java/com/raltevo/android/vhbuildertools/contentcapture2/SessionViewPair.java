/*
 * Immutable pair of a content capture session and the view it belongs to, created only through the
 * of factory. The session is stored as Object, so readers must cast it back to
 * ContentCaptureSession.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;

public final class SessionViewPair {
    public final Object session;
    public final View view;

    private SessionViewPair(@NonNull ContentCaptureSession contentCaptureSession, @NonNull View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public static SessionViewPair of(ContentCaptureSession contentCaptureSession, View view) {
        return new SessionViewPair(contentCaptureSession, view);
    }
}
