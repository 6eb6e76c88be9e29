/*
 * Composable wrapper with no inputs that calls dateOfBirthSection with an empty string.
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.dateOfBirthSection

object EmptyPhoneNumberContent {
    @Composable
    operator fun invoke() {
        dateOfBirthSection("")
    }
}
