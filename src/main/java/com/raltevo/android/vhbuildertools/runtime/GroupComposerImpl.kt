package com.raltevo.android.vhbuildertools.runtime

/** Readable name of `j1.w` (see j1/w.kt for the composer design). */
typealias GroupComposerImpl = com.raltevo.android.vhbuildertools.j1.w
