package com.raltevo.android.vhbuildertools.bag

/** The bag page's handling of the sign-in screen's result, as the page names it ([ResultCodeHandler]). */
typealias LoginResultCallback = ResultCodeHandler
