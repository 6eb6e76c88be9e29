/*
 * Draws nothing of its own: it either lets the composer skip or calls q0.k with
 * EmptyWishlistState, false, an empty SealedBase collection and a no-op for every callback.
 */
package com.raltevo.android.vhbuildertools.wishlist

object WishlistContent : (com.raltevo.android.vhbuildertools.j1.p, Int) -> Unit {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, stateFlag: Int) {
        // The 0xb mask keeps bits 0, 1 and 3, so a stateFlag of 6 masks to 2; only then, and only
        // if D() is true, R() runs instead of k.
        if ((stateFlag and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            // Static read of the runtime's local; the value is not used
            val runtimeKey = com.raltevo.android.vhbuildertools.j1.x.a
            com.raltevo.android.vhbuildertools.zs.q0.k(
                EmptyWishlistState,
                false,
                com.raltevo.android.vhbuildertools.ct.n(arrayOf<SealedBase>()),
                NoOpItemAction2,
                NoOpSkuPairAction,
                NoOpItemAction3,
                NoOpItemAction4,
                NoOpIntConsumer,
                EmptyAction2,
                EmptyCallback2,
                EmptyLambda,
                NoOpAction2,
                NoOpUnitAction,
                composer,
                920350262,
                438
            )
        }
    }
}
