/*
 * Same body as LogoutFallbackLambda: invoking it calls clearAddresses on
 * SearchCompanionHolder.companion with the stored context and four nulls.
 */
package com.raltevo.android.vhbuildertools.signin2

import android.content.Context
import com.raltevo.android.vhbuildertools.cart.SearchCompanionHolder

class LogoutLambda(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val companion = SearchCompanionHolder.companion
        companion.clearAddresses(context, null, null, null, null)
    }
}
