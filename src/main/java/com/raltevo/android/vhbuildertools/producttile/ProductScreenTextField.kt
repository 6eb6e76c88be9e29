package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.e3.s

/**
 * The product text field in the source form the address search screen calls: a single-line outlined field. Its two
 * slots hold a label ([leadingIcon], e.g. "Full name") and a hint ([trailingIcon], e.g. "Start typing"), so they are
 * shown as the field's label and placeholder.
 */
@Composable
fun ProductTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    imeAction: Int = 1,
) {
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier,
        label = leadingIcon,
        placeholder = trailingIcon,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = s.imeAction(imeAction)),
    )
}
