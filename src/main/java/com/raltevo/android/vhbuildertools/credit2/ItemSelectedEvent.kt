package com.raltevo.android.vhbuildertools.credit2

/**
 * Event carrying a [ResultListItem].
 */
class ItemSelectedEvent(
    val item: ResultListItem,
) : CreditEvent()
