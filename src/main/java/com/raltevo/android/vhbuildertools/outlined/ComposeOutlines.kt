package com.raltevo.android.vhbuildertools.outlined

/** The inlined `Layout` group helpers ([com.raltevo.android.vhbuildertools.outline.ComposeOutlines]). */
typealias ComposeOutlines = com.raltevo.android.vhbuildertools.outline.ComposeOutlines
