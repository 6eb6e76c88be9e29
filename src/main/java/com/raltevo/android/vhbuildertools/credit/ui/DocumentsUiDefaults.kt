package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The documents part's shared looks. */
object DocumentsUiDefaults {
    /** The documents' banners span the width they are given. GUESSED: nothing else describes the style. */
    val bannerStyle: Modifier = Modifier.fillMaxWidth()
}
