/*
 * Hides the activity's progress bar by setting it to GONE when the task executes.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.view.View;

public final class HideProgressBarTask extends SafeTask {

    public final FeedbackActivity activity;

    public HideProgressBarTask(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        View progressBar = activity.findViewById(ViewIds.medallia_progress_bar);
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        progressBar.setVisibility(View.GONE);
    }
}
