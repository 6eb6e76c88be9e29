/*
 * Holds one CommonWalletObject in a public final field assigned once at construction.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectHolder {
  public final CommonWalletObject walletObject;

  public WalletObjectHolder(CommonWalletObject walletObject, WalletObjectBase base) {
    this.walletObject = walletObject;
  }
}
