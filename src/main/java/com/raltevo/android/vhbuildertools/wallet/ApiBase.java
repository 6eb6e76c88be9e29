/*
 * Empty abstract base type for the wallet package; it declares no members.
 */
package com.raltevo.android.vhbuildertools.wallet;

public abstract class ApiBase {
}
