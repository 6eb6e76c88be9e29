package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.graphics.Color

/** The colour of a text field's placeholder. */
val PlaceholderColor: Color = NbLightGrey
