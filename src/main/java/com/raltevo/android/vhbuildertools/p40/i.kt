package com.raltevo.android.vhbuildertools.p40

/** R8's name for the click that is dropped while loading ([com.raltevo.android.vhbuildertools.buttons.ClickIfNotLoadingAction]). */
typealias i = com.raltevo.android.vhbuildertools.buttons.ClickIfNotLoadingAction
