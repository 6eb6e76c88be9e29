/*
 * A SheetEvent that carries a chosen ProductOption to its receiver.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.productoptions.ProductOption

class OptionEvent(val option: ProductOption) : SheetEvent()
