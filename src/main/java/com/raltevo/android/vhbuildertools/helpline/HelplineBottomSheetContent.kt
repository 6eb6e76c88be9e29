/*
 * Composable meant to be called inside a bottom sheet's ColumnScope. It fills dateOfBirthSection
 * with the text that getStringRes returns for the date-of-birth helpline number resource.
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.dateOfBirthSection
import com.raltevo.android.vhbuildertools.screens.getStringRes

object HelplineBottomSheetContent {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        dateOfBirthSection(getStringRes(
            AddressErrorStrings.date_of_birth_helpline_number))
    }
}
