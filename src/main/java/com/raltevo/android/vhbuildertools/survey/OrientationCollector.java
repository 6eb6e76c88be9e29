/*
 * Keeps the screen orientation as a value: on start it reads the current configuration and
 * registers for configuration changes, which rewrite the value; on stop it unregisters. The
 * registered flag keeps repeated starts from registering the listener twice.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/** The screen orientation, "Portrait" or "Landscape", kept up to date from configuration changes. */
public final class OrientationCollector extends BaseFeature {
    private final ComponentCallbacks callbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            setValue(describe(newConfig.orientation));
        }

        @Override
        public void onLowMemory() {
        }
    };
    private boolean registered;

    public OrientationCollector(CollectorConfig config) {
        super(config);
    }

    /**
     * Any orientation other than landscape, including undefined or square, counts as "Portrait".
     */
    static String describe(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "Landscape" : "Portrait";
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = AppContextHolder.getInstance().getContext();
        // Only an enabled collector with a context reads and listens; otherwise the value stays as
        // it was.
        if (enabled && context != null) {
            setValue(describe(context.getResources().getConfiguration().orientation));
            if (!registered) {
                context.registerComponentCallbacks(callbacks);
                registered = true;
            }
        }
    }

    @Override
    public void onStop() {
        Context context = AppContextHolder.getInstance().getContext();
        // The flag clears even when no context is left to unregister from, so a later start
        // registers again.
        if (registered && context != null) {
            context.unregisterComponentCallbacks(callbacks);
        }
        registered = false;
    }
}
