/*
 * Callback for throwables that escape a pool task; the shared defaultHandler is built once when
 * the interface initializes and ExecutorBuilder uses it.
 */
package com.raltevo.android.vhbuildertools.executor;

public interface ErrorHandler {
    static final DefaultUncaughtHandler defaultHandler = createDefaultHandler();

    static DefaultUncaughtHandler createDefaultHandler() {
        new NoOpUncaughtHandler();
        DefaultUncaughtHandler handler = new DefaultUncaughtHandler();
        new ThrowingUncaughtHandler();
        return handler;
    }

    void handleError(Throwable th);
}
