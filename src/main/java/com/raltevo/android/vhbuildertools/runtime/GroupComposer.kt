package com.raltevo.android.vhbuildertools.runtime

/** Readable name of `j1.p` (see j1/w.kt for the composer design). */
typealias GroupComposer = com.raltevo.android.vhbuildertools.j1.p
