package com.raltevo.android.vhbuildertools.bag

/** A legacy bag row's remove action, as the page names it ([RemoveItemLambda]). */
typealias RemoveItemAction = RemoveItemLambda
