package com.raltevo.android.vhbuildertools.bag

/** The bag page's observer of the loading state, as the page names it ([LoadingStateHandler]). */
typealias LoadingObserver = LoadingStateHandler
