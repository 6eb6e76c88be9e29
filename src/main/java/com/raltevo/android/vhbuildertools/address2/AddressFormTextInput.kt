package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.e3.s
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils

/**
 * A manual-address field: [label] above the value; a non-null [supportingText] marks the field in error and, when not
 * empty, shows under it (house number and name pass "" to share the flat number's message). [width] fixes the width
 * of the short fields (house number, flat number, postcode). [keyboardType] is the IME action code the postcode
 * field passes (e3.s). [textFieldExtraInfo] is passed by every field; nothing says what it
 * changes, so it has no effect here.
 */
@Composable
fun ProductScreenUtils.TextInputField(
    value: String?,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    supportingText: String? = null,
    keyboardType: Int = 1,
    textFieldExtraInfo: Boolean = false,
) {
    androidx.compose.foundation.layout.Column(modifier = if (width != null) modifier.width(width) else modifier) {
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = onValueChange,
            label = label,
            isError = supportingText != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = s.imeAction(keyboardType)),
        )
        if (!supportingText.isNullOrEmpty()) {
            Text(text = supportingText, color = androidx.compose.material.MaterialTheme.colors.error)
        }
    }
}
