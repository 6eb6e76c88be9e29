package com.raltevo.android.vhbuildertools.credit.ui

/** R8's name for [Document], the agreement document. */
typealias l1 = Document
