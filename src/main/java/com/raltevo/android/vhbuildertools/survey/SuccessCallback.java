/*
 * Callback with one no-argument notice that an operation succeeded.
 */
package com.raltevo.android.vhbuildertools.survey;

public interface SuccessCallback {
    void onSuccess();
}
