package com.raltevo.android.vhbuildertools.a1

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material's TextFieldKt under its real name, for real composable code. */
object TextFieldKt {

    /** material `TextField` with the arguments its callers pass; the rest keep material's defaults. */
    @Composable
    fun TextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        readOnly: Boolean = false,
        trailingIcon: @Composable (() -> Unit)? = null,
    ) {
        androidx.compose.material.TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            trailingIcon = trailingIcon,
        )
    }
}
