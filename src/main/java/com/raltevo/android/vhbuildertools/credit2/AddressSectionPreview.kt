/*
 * Composable that renders the given address by handing it unchanged to maskedAddress.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.maskedAddress
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun AddressSectionPreview(data: Address) {
    maskedAddress(data)
}
