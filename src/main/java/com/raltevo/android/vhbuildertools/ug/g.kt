package com.raltevo.android.vhbuildertools.ug

/** Wallet.WalletOptions (R8 name): the environment and theme a payments client is made for. */
class g(builder: f, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    val environment: Int = builder.a
    val theme: Int = builder.b
}
