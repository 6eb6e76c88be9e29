/*
 * Combines a badge and the bag icon button in a BadgedBox, so one object supplies both the count
 * text shown on the badge and the icon's click callback.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BagHeaderContent(
    private val itemsInBag: String,
    private val onBagClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The badge and the icon each receive the BadgedBox's scope through this; for the text
        // "12" the padding is 2 * 4 = 8.dp on every side.
        BadgedBox(
            badge = { BadgedBoxContent(itemsInBag)(this) },
            // The padding grows with the length of the badge text.
            modifier = Modifier.padding((itemsInBag.length * 4).dp),
            content = {
                BagIconButtonContent(onBagClick)(this)
            })
    }

}
