/*
 * Tears down a PopupView when disposed.
 */
package com.raltevo.android.vhbuildertools.popup;

import com.raltevo.android.vhbuildertools.j1.y0;
import com.raltevo.android.vhbuildertools.compose2.q0;

public final class PopupDisposable implements y0 {
    public final PopupView popupView;

    public PopupDisposable(PopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void dispose() {
        PopupView view = this.popupView;
        // It first disposes the content, then passes null to q0.g0 with the view, then detaches
        // the view's layout listener, and removes the window last.
        view.disposeContent();
        view.getClass();
        q0.g0(view, null);
        // The popup view is itself the global-layout listener on its anchor, so it must be removed
        // from the anchor's observer or it keeps receiving layout callbacks.
        view.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(view);
        // removeViewImmediate takes the view out of the window manager synchronously, before
        // dispose returns.
        view.windowManager.removeViewImmediate(view);
    }
}
