package com.raltevo.android.vhbuildertools.bag2

/** Represents a PDP section header. */
internal class HeaderComponent(val header: String) : PdpComponent()
