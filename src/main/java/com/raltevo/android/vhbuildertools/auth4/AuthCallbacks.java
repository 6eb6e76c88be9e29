/*
 * Declares no methods, so implementing it adds nothing beyond the type.
 */
package com.raltevo.android.vhbuildertools.auth4;

public interface AuthCallbacks {
}
