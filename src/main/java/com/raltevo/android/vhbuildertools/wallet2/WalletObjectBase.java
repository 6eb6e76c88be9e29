/*
 * Empty abstract type taken as the second argument of WalletObjectHolder's constructor.
 */
package com.raltevo.android.vhbuildertools.wallet2;

public abstract class WalletObjectBase {
}
