package com.raltevo.android.vhbuildertools.ui.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's shared icons. */
object AppIcons {
    /** The top bar's navigation (back) icon, mirrored in right-to-left layouts. */
    fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
