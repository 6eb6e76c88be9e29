/*
 * Adapts a no-argument click into the given handler, always sending AddressAction.TRY_AGAIN.
 */
package com.raltevo.android.vhbuildertools.changeaddress

internal class TryAgainClickHandler(
    private val onErrorActionClick: (AddressAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onErrorActionClick(AddressAction.TRY_AGAIN)
    }
}
