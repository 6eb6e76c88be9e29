package com.raltevo.android.vhbuildertools.bag2

/** Represents a divider between PDP sections. */
internal object DividerComponent : PdpComponent()
