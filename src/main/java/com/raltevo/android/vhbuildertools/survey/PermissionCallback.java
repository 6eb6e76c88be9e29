/*
 * A callback contract with one method for a granted outcome and one for a denied outcome.
 */
package com.raltevo.android.vhbuildertools.survey;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
