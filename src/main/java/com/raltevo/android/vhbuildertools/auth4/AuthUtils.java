/*
 * Declares no fields or methods; the class is an empty holder.
 */
package com.raltevo.android.vhbuildertools.auth4;

public final class AuthUtils {
}
