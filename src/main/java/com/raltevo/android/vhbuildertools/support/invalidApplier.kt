package com.raltevo.android.vhbuildertools.support

/** Called when the composer's applier is not the one a node emission needs. */
fun invalidApplier() {
    throw IllegalStateException("Invalid applier")
}
