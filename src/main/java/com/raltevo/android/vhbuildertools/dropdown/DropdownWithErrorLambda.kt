/*
 * Composable that forwards its modifier, selection, option list, callback, error text and mask
 * flag unchanged to ComposeHelpers.SelectionList, adding no logic of its own.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DropdownWithErrorLambda(
    modifier: Modifier,
    selected: String?,
    items: List<String>,
    onItemSelected: (String) -> Unit,
    errorText: String?,
    maskContent: Boolean
) {

  com.raltevo.android.vhbuildertools.shop2.ComposeHelpers.SelectionList(
    modifier = modifier,
    selected = selected,
    items = items,
    onItemSelected = onItemSelected,
    errorText = errorText,
    maskContent = maskContent,
  )
}
