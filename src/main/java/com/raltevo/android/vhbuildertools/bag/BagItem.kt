package com.raltevo.android.vhbuildertools.bag

/**
 * A bag line as the legacy bag list's rows and callbacks name it: the same row the list adapter
 * builds and hands to its callbacks ([BagItem2]).
 */
typealias BagItem = BagItem2
