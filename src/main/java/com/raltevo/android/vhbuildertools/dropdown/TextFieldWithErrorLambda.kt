/*
 * Composable that forwards its modifier, title, error text, mask flag and content unchanged to
 * DestinationStyleRegistry.TextFieldWithError, adding no logic of its own.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry

@Composable
fun TextFieldWithErrorLambda(
    modifier: Modifier,
    title: @Composable () -> Unit,
    errorText: String?,
    maskContent: Boolean,
    content: @Composable () -> Unit
) {

  DestinationStyleRegistry.TextFieldWithError(
    modifier = modifier,
    title = title,
    errorText = errorText,
    maskContent = maskContent,
    content = content,
  )
}
