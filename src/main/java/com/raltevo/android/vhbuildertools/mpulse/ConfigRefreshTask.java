/*
 * Runnable that refreshes the given ConfigManager on whichever thread runs it, and logs any
 * exception as a warning instead of letting it escape.
 */
package com.raltevo.android.vhbuildertools.mpulse;

import com.raltevo.android.vhbuildertools.config.ConfigManager;

public final class ConfigRefreshTask implements Runnable {
    public final ConfigManager configManager;

    public ConfigRefreshTask(MPulse mPulse, ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void run() {
        try {
            // Explicitly have the ConfigManager refresh its boomerang configuration now.
            configManager.refresh();
        } catch (Exception e) {
            // Because of this catch, a failed refresh is logged and never thrown out of run.
            MPulseLog.warnThrowable("MPulseInternal", "Unable to refresh Config.", e);
        }
    }
}
