/*
 * When the app's context wrapper currently wraps an Activity, installs a
 * SystemUiVisibilityListener on that window's decor view. The listener is handed this task, which
 * holds the owning EngagementManager.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Activity;

public final class UiVisibilityWatcher extends SafeTask {

    //region Members

    public final EngagementManager owner;

    //endregion

    //region Constructors

    public UiVisibilityWatcher(EngagementManager owner) {
        this.owner = owner;
    }

    //endregion

    //region SafeTask Implementation

    @Override
    public final void execute() {
        // Without an Activity there is no window to attach to, so nothing is registered.
        if (!(AppContextHolder.getInstance().contextWrapper.getBaseContext() instanceof Activity))
            return;

        Activity activity = (Activity) AppContextHolder.getInstance().contextWrapper.getBaseContext();

        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    //endregion
}
