package com.raltevo.android.vhbuildertools.callbacks

/** Who the rows of the Be Inspired list (looks, their products, video banners) report to. */
interface BeInspiredCallback : ProductCallback
