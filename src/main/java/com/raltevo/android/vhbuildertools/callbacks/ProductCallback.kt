package com.raltevo.android.vhbuildertools.callbacks

/**
 * Who a product row reports to. Rows act on the screen behind it, which implementations carry
 * (see beinspired.BeInspiredActionCallback).
 */
interface ProductCallback
