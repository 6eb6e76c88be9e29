package com.raltevo.android.vhbuildertools.ug

/**
 * Wallet.WalletOptions.Builder (R8 name; play-services-wallet is not on the class path): [a] is
 * the Google Pay environment (WalletConstants: 1 production, 3 test, the builder's default) and
 * [b] the theme (1, light).
 */
class f {
    @JvmField
    var a: Int = 3

    @JvmField
    var b: Int = 1
}
