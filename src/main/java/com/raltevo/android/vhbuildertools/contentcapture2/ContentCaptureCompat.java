/*
 * Static pass-throughs to ContentCaptureSession for reporting a virtual view tree. Callers mint
 * ids with newAutofillId and build structures with newViewStructure or newVirtualViewStructure.
 * After filling those structures in, they report them with notifyViewAppeared, report later text
 * edits with notifyViewTextChanged and report removals with notifyViewsDisappeared. Each method
 * only forwards its arguments to the session.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    /**
     * The returned id pairs the host id with the virtual child id; reuse the same child id for
     * that node in later text-change and disappear calls.
     */
    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId hostAutofillId, long virtualChildId) {
        return contentCaptureSession.newAutofillId(hostAutofillId, virtualChildId);
    }

    public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
        return contentCaptureSession.newViewStructure(view);
    }

    /**
     * parentId is the id of the host or enclosing node, and virtualId names the child beneath it.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId parentId, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(parentId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId id, CharSequence text) {
        contentCaptureSession.notifyViewTextChanged(id, text);
    }

    /**
     * Reports the removal of every virtual child listed in virtualIds under the given host id.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId hostAutofillId, long[] virtualIds) {
        contentCaptureSession.notifyViewsDisappeared(hostAutofillId, virtualIds);
    }
}
