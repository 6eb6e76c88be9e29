/*
 * Reports a page of listed products as "view_item_list" under the fixed list id "plp", with
 * defaults "NO_PLP_TITLE" and page 0. Each index counts back from the loaded total: with
 * totalCount 40 and 20 items, the indexes run from 20 to 39, and a null price is sent as 0.0.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class ViewItemListEvent(
    listName: String = "NO_PLP_TITLE",
    pageNumber: Int = 0,
    items: List<ListItem>,
    totalCount: Int
) : AnalyticsEvent(
    name = "view_item_list",
    params = toBundle(
        "item_list_id" to "plp",
        "item_list_name" to listName,
        "page_number" to pageNumber,
        "items" to items.mapIndexed { index, item ->
            toBundle(
                "item_id" to item.id,
                "item_name" to item.name,
                "price" to item.price.roundToCents(),
                "index" to (totalCount - items.size + index)
            )
        }
    )
)
