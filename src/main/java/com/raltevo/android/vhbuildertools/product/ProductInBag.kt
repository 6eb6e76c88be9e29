package com.raltevo.android.vhbuildertools.product

/**
 * A product in the bag with its data objects (the cart entry, the bag row and the product
 * details), under the name the local bag repository keeps its list by.
 */
typealias ProductInBag = com.raltevo.android.vhbuildertools.productmodels.BagObject
