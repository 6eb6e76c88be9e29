package com.raltevo.android.vhbuildertools.bag

/** A legacy bag row's move to the wish list, as the page names it ([BagItemRemoveRequestHandler]). */
internal typealias SaveForLaterAction = BagItemRemoveRequestHandler
