/*
 * Lays out a bottom sheet's body as a full-width column, with a padded h6 title over the caller's
 * content.
 */
package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom sheet's body: [title] above [content], full width. */
@Composable
fun BottomSheet(title: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        )
        // Only the title is padded (16dp at the sides, 12dp above and below), so content needs its
        // own padding to line up with it.
        content()
    }
}
