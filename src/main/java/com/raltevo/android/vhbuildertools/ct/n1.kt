package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines.flow.SharingStarted's companion under its shrunk name: [c] is Lazily (sharing starts with the first subscriber and never stops). */
object n1 {
    @JvmField
    val c: SharingStarted = SharingStarted.Lazily
}
