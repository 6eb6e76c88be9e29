package com.raltevo.android.vhbuildertools.outline

/** The inlined `Layout` group helpers ([ComposeOutlines]) under the names bottomsheet3.TestSheetLayout uses. */
typealias LayoutOutline = ComposeOutlines
