/*
 * Wraps the shared ItemsInBagHeader composable in a callable class whose title is always the
 * added-to-bag string resource, passing the stored count text and click callback straight through.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.components.stringRes
import com.raltevo.android.vhbuildertools.header.ItemsInBagHeader
import com.raltevo.android.vhbuildertools.shoppingbag.R

class AddedToBagContent(
    private val itemsInBag: String,
    private val onBagClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ItemsInBagHeader(
            title = stringRes(R.string.added_to_bag),
            itemsInBag = itemsInBag,
            onBagClick = onBagClick,
        )
    }

}
