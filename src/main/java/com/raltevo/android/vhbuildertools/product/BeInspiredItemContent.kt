/*
 * Shows one BeInspiredItem by delegating to UiUtils.BeInspiredSheet, passing the item and onClick
 * through unchanged.
 */
package com.raltevo.android.vhbuildertools.product

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

@Composable
public fun BeInspiredItemContent(item: BeInspiredItem, onClick: () -> Unit) {
    UiUtils.BeInspiredSheet(item = item, onClick = onClick)
}
