/*
 * ErrorHandler that rethrows every throwable wrapped in a RuntimeException, keeping the original
 * as its cause.
 */
package com.raltevo.android.vhbuildertools.executor;

public final class ThrowingUncaughtHandler implements ErrorHandler {
    @Override
    public void handleError(Throwable th) {
        throw new RuntimeException("Request threw uncaught throwable", th);
    }
}
