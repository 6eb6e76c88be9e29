package com.raltevo.android.vhbuildertools.address3

/**
 * The action of an error box on the manual address sheet: the first commit's [ScrollToViewListener], whose
 * index 1 (the sheet passes it) focuses the field row in error and scrolls the sheet to it.
 */
internal typealias ErrorActionListener = ScrollToViewListener
