/*
 * Shows a dropdown of string options with a down-arrow icon, horizontal padding of 16 dp and the
 * bringIntoViewWithOffset modifier, reporting each choice to the caller.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.menu.DropdownMenu
import com.raltevo.android.vhbuildertools.modifier.bringIntoViewWithOffset

@Composable
fun DropdownMenuContent(
  selected: String?,
  items: List<String>,
  onItemSelected: (String) -> Unit
) {

  DropdownMenu(
    selectedValue = selected ?: "",
    options = items,
    onValueChange = { onItemSelected(it) },
    modifier = Modifier.then(androidx.compose.foundation.layout.c.c).padding(horizontal = 16.dp).bringIntoViewWithOffset(),
    icon = Icons.Filled.KeyboardArrowDown
  )
}
