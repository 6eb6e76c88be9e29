package com.raltevo.android.vhbuildertools.bag

/** A bag line as the bag page names it where it reads a row of the list ([BagItem2]). */
typealias BagObject = BagItem2
