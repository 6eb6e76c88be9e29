package com.raltevo.android.vhbuildertools.a1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** R8's material `TextButton(onClick, content)`: a flat button, with every other parameter at its default. */
@Composable
fun n(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, content = content)
}
