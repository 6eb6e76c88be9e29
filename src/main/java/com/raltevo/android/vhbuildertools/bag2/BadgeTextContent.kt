/*
 * Shows the stored bag-count text as a Material Text, taking the RowScope it is given when invoked
 * inside a badge.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class BadgeTextContent(private val itemsInBag: String) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(text = itemsInBag)
    }
}
