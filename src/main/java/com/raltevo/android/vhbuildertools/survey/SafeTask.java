/*
 * Base runnable whose run calls execute and logs any Exception or AssertionError instead of
 * letting it reach the running thread.
 */
package com.raltevo.android.vhbuildertools.survey;

public class SafeTask implements Runnable {

    public void execute() {
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception | AssertionError e) {
            Logger2.e(e.getMessage() != null ? e.getMessage() : "Unknown error occurred");
        }
    }
}
