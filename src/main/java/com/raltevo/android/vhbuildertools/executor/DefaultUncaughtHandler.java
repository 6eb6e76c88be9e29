package com.raltevo.android.vhbuildertools.executor;

import android.util.Log;

/**
 * The default for executor threads: logs the throwable (tag "GlideExecutor") and lets the thread
 * end.
 */
public final class DefaultUncaughtHandler implements ErrorHandler {
    @Override
    public void handleError(Throwable th) {
        if (th != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }
}
