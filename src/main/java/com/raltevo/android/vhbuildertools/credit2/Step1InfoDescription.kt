/*
 * Composable that calls k40.b.O with the current composer and
 * AddressErrorStrings.credit_step_1_info_desc, then passes its result to b. It takes no parameters
 * and keeps no state.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.a1.b
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings

@Composable
fun Step1InfoDescription() {
    b(
        com.raltevo.android.vhbuildertools.k40.b.O(
            currentComposer,
            AddressErrorStrings.credit_step_1_info_desc
        )
    )
}
