/*
 * Composable wrapper with no inputs that calls phoneContent with an empty string.
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.phoneContent

object EmptyPhoneNumberPreview {
    @Composable
    operator fun invoke() {
        phoneContent("")
    }
}
