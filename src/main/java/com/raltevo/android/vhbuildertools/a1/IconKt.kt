package com.raltevo.android.vhbuildertools.a1

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material's IconKt under its real name, for real composable code. */
object IconKt {

    /** material `Icon` of a vector, tinted with the current content colour. */
    @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
        androidx.compose.material.Icon(imageVector, contentDescription, modifier)
    }
}
