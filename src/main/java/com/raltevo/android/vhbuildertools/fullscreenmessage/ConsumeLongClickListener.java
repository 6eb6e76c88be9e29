/*
 * Long-click listener that reports every long click as handled, so the view's default long-press
 * behaviour never runs.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public ConsumeLongClickListener(MessageWebView webView) {
        super();
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

}
