package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders the clickable "See all" button at the end of the filter row.
 *
 * @param onSeeAllClick Callback when the user taps the button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SeeAllTextButtonContent(onSeeAllClick: Function0<Unit>) {
    val shape = RoundedCornerShape(4.dp)
    // The clickable Surface overload needs the ExperimentalMaterialApi opt-in. The 4.dp rounded
    // shape also bounds the press feedback.
    Surface(
        onClick = onSeeAllClick,
        modifier = Modifier.padding(horizontal = 8.dp),
        shape = shape,
        content = {
            SeeAllButtonContent()
        }
    )
}
