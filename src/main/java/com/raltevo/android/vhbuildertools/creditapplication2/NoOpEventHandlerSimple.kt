/*
 * CreditLimitPreviewKeepItSimple gives this to ManualAddressForm, so form events have no effect.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

// Ignores every event.
object NoOpEventHandlerSimple : Function1<CreditApplicationEvent, Unit> {
    override fun invoke(it: CreditApplicationEvent) {
    }
}
