package com.raltevo.android.vhbuildertools.interaction

/** The promotion analytics of a clicked banner or tile ([com.raltevo.android.vhbuildertools.promotion.Anonymous]). */
typealias ItemInteraction = com.raltevo.android.vhbuildertools.promotion.Anonymous
