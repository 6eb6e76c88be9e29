package com.raltevo.android.vhbuildertools.bag2

/** Represents a PDP paragraph. */
internal class ParagraphComponent(val paragraphText: String) : PdpComponent()
