/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package com.raltevo.android.vhbuildertools.wallet;

public abstract class WalletBase {
}
