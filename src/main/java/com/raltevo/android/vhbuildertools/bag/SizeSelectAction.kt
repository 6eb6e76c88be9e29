package com.raltevo.android.vhbuildertools.bag

/** A legacy bag row's size choice, as the page names it ([ItemSizeLambda]). */
typealias SizeSelectAction = ItemSizeLambda
