package com.raltevo.android.vhbuildertools.bag2

/** Base type of the components shown in the product details. */
internal sealed class PdpComponent
