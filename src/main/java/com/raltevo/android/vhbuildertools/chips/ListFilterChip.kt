package com.raltevo.android.vhbuildertools.chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A filter of a list-type filter group: a full-width row with a checkbox ticked when [selected] and the filter's
 * [value]. A tap on the row or the box reports the new checked state (the opposite of [selected]) to
 * [onCheckedChange]; the row does not change its own state.
 */
@Composable
fun ListFilterChip(
    value: String,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!selected) }
            .padding(horizontal = 16.dp),
    ) {
        Checkbox(checked = selected, onCheckedChange = onCheckedChange)
        Text(text = value, fontSize = 14.sp, modifier = Modifier.padding(start = 8.dp))
    }
}
