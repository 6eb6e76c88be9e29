package com.raltevo.android.vhbuildertools.uitext

/** A text given as a string or a string resource: [com.raltevo.android.vhbuildertools.videobanner.TextOrResId]. */
typealias UiText = com.raltevo.android.vhbuildertools.videobanner.TextOrResId
