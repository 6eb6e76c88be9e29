package com.raltevo.android.vhbuildertools.listeners

/** Listens to a saved-card list ([com.raltevo.android.vhbuildertools.callbacks.CardItemListener]). */
typealias CardItemListener = com.raltevo.android.vhbuildertools.callbacks.CardItemListener
