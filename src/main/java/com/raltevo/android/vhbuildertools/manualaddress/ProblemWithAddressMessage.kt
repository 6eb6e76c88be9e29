/*
 * Composable object that takes the result of getStringRes for the problem-with-address message
 * entry and passes it to qe.b.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes

internal object ProblemWithAddressMessage {
    @Composable
    operator fun invoke() {
        qe.b(getStringRes(AddressErrorStrings.problem_with_address_message))
    }
}
