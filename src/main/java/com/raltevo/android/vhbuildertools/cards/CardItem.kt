package com.raltevo.android.vhbuildertools.cards

/** A saved card as a card list shows it ([com.raltevo.android.vhbuildertools.sheetmodel.CardItem]). */
typealias CardItem = com.raltevo.android.vhbuildertools.sheetmodel.CardItem
