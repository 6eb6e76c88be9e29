package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.form.FormField
import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry
import com.raltevo.android.vhbuildertools.shop2.ComposeHelpers

/*
 * The form fields the dropdown's slot functions call under the names of the classes R8 merged them into.
 */

/** TextFieldWithError: the [content] input in a [FormField] with its [title] and [errorText]. */
@Suppress("UnusedReceiverParameter")
@Composable
fun DestinationStyleRegistry.TextFieldWithError(
    modifier: Modifier,
    title: @Composable () -> Unit,
    errorText: String?,
    maskContent: Boolean,
    content: @Composable () -> Unit,
) = FormField(modifier, title, errorText, maskContent, content)

/** SelectionList: the [items] dropdown ([DropdownMenuContent]) showing [selected], in a [FormField] with [errorText]. */
@Suppress("UnusedReceiverParameter")
@Composable
fun ComposeHelpers.SelectionList(
    modifier: Modifier,
    selected: String?,
    items: List<String>,
    onItemSelected: (String) -> Unit,
    errorText: String?,
    maskContent: Boolean,
) = FormField(modifier, null, errorText, maskContent) { DropdownMenuContent(selected, items, onItemSelected) }
