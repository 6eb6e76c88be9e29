package com.raltevo.android.vhbuildertools.callbacks

import com.raltevo.android.vhbuildertools.sheetmodel.CardItem

/**
 * Listens to a saved-card list: a card was picked, or its add-new-card entry was tapped. The
 * screens name the two events differently, so each has its names, and each name passes on to the
 * next: a listener overrides one name of each.
 */
interface CardItemListener {
    /** A card was picked; goes on to [onCardSelected]. */
    fun onItemClick(item: CardItem) = onCardSelected(item)

    /** A card was picked. */
    fun onCardSelected(item: CardItem) {}

    /** The add-new-card entry was tapped; goes on to [onAddClick]. */
    fun onAddNewCardClicked() = onAddClick()

    /** The add-new-card entry was tapped; goes on to [onAddNewCard]. */
    fun onAddClick() = onAddNewCard()

    /** The add-new-card entry was tapped. */
    fun onAddNewCard() {}
}
