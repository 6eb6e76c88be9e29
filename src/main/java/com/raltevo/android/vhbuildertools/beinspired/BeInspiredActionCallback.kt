package com.raltevo.android.vhbuildertools.beinspired

import com.raltevo.android.vhbuildertools.callbacks.BeInspiredCallback as BeInspiredRowCallback

/**
 * The Be Inspired list's rows act on [fragment]: opening a product, saving it to the wishlist and
 * posting the result.
 */
class BeInspiredActionCallback(val fragment: BeInspiredFragment) : BeInspiredRowCallback
