/*
 * Click handler for the thank-you prompt's close button: it marks the prompt's CountdownHost
 * closed, removes message code 1 from its handler, then dismisses it.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.view.View;

public final class CloseButtonListener implements View.OnClickListener {
    public final ThankYouPrompt host;

    public CloseButtonListener(ThankYouPrompt host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Logger2.logInfo("Thank You Prompt was closed by x button");
        CountdownHost owner = host.countdownHost;
        owner.closed = true;
        owner.handler.removeMessages(1);
        owner.dismiss(true);
    }
}
