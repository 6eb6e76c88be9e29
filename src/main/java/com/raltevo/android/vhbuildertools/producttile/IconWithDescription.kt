/*
 * Draws one icon from a drawable resource, using a string resource as its accessibility
 * description and a fixed tint for every icon.
 */
package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.b2.c0

@Composable
fun IconWithDescription(iconResId: Int, contentDescriptionId: Int) {
    Icon(
        painter = painterResource(iconResId),
        contentDescription = stringResource(contentDescriptionId),
        tint = c0.unpack(c0.k)
    )
}
