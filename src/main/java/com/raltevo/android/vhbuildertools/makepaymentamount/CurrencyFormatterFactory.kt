/*
 * Builds a new AmountFormatter from the fragment's context on every call; requireContext throws if
 * the fragment is not attached.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.cart.AmountFormatter

class CurrencyFormatterFactory(
    private val fragment: ChooseAmountFragment
) : () -> AmountFormatter {
    override fun invoke(): AmountFormatter = AmountFormatter(fragment.requireContext())
}
