/*
 * Keeps a phone number and, when invoked during composition, passes it unchanged to
 * dateOfBirthSection.
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.dateOfBirthSection

class PhoneNumberHelplineContent(private val phoneNumber: String) {
    @Composable
    operator fun invoke() {
        dateOfBirthSection(phoneNumber)
    }
}
