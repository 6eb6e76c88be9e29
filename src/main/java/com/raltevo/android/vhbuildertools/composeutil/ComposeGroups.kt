package com.raltevo.android.vhbuildertools.composeutil

/** The inlined `Layout` group helpers ([com.raltevo.android.vhbuildertools.outline.ComposeOutlines]) under this name. */
typealias ComposeGroups = com.raltevo.android.vhbuildertools.outline.ComposeOutlines
