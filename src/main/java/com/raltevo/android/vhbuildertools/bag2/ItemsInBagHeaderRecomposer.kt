/*
 * Like AddedToBagContent but with a title chosen by the caller: it holds the title, the count text
 * and the click callback and renders ItemsInBagHeader from them whenever it is invoked.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.header.ItemsInBagHeader

class ItemsInBagHeaderRecomposer(
    private val title: String,
    private val itemsInBag: String,
    private val onBagClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ItemsInBagHeader(
            title = title,
            itemsInBag = itemsInBag,
            onBagClick = onBagClick,
        )
    }

}
