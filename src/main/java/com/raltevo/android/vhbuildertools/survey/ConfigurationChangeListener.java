/*
 * Listens for configuration changes. When the current orientation is portrait or landscape and the
 * banner host is not hidden and has banners queued, it marks the host's orientation as changed.
 * Memory callbacks are ignored.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

public final class ConfigurationChangeListener implements ComponentCallbacks2 {
    public final LifecycleTracker bannerHost;

    public ConfigurationChangeListener(final LifecycleTracker bannerHost) {
        this.bannerHost = bannerHost;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The orientation is read from the application context's current resources, not from
        // newConfig.
        Context context = AppContextHolder.getInstance().getContext();
        int currentOrientation = context.getResources().getConfiguration().orientation;

        // Only portrait and landscape orientations are taken into account
        if ((currentOrientation == Configuration.ORIENTATION_PORTRAIT) || (currentOrientation == Configuration.ORIENTATION_LANDSCAPE)) {
            if (!bannerHost.isHidden && bannerHost.bannerQueue.size() > 0) {
                // The flag is only set here and never cleared in this class.
                bannerHost.orientationChanged = true;
            }
        }
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
