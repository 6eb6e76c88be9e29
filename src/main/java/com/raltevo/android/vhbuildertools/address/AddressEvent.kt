package com.raltevo.android.vhbuildertools.address

/**
 * What the previous-address section hands its onAddressEvent callback. GUESSED: text, as the section's other preview
 * (credit2.PreviewMonthYearAddress) passes a `(String) -> Unit` where credit2.PreviewAddressEntry passes an
 * `(AddressEvent) -> Unit` ([com.raltevo.android.vhbuildertools.credit2.NoOpAddressEventConsumer]).
 */
typealias AddressEvent = String
