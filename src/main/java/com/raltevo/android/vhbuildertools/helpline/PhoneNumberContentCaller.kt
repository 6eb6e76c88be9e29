/*
 * Keeps a phone number and, when invoked during composition, passes it unchanged to phoneContent.
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.phoneContent

class PhoneNumberContentCaller(private val phoneNumber: String) {
    @Composable
    operator fun invoke() {
        phoneContent(phoneNumber)
    }
}
