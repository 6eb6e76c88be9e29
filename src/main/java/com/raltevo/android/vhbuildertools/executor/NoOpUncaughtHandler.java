/*
 * ErrorHandler that ignores every throwable, so failed tasks end silently.
 */
package com.raltevo.android.vhbuildertools.executor;

public final class NoOpUncaughtHandler implements ErrorHandler {
    @Override
    public void handleError(Throwable th) {
    }
}
