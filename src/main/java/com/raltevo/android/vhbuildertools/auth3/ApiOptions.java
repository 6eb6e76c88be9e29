/*
 * Empty abstract base type for API option objects; it declares no members.
 */
package com.raltevo.android.vhbuildertools.auth3;

public abstract class ApiOptions {
}
