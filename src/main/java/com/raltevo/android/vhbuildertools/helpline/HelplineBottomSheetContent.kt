package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.foundation.q0
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.dateOfBirthSection
import com.raltevo.android.vhbuildertools.screens.getStringRes

object HelplineBottomSheetContent {
    @Composable
    operator fun invoke(bottomSheetScope: q0) {
        dateOfBirthSection(getStringRes(
            AddressErrorStrings.date_of_birth_helpline_number))
    }
}
