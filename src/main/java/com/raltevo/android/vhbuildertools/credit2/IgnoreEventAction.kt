/*
 * Singleton event callback that discards every event, such as in the success preview.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object IgnoreEventAction : (CreditEvent) -> Unit {
    override fun invoke(event: CreditEvent) {
        // No action
    }
}
