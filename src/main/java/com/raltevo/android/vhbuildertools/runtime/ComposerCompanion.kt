package com.raltevo.android.vhbuildertools.runtime

/** `Composer.Companion`: [Empty] (also [empty]) is the real `Composer.Empty`, as `j1.o.b`. */
object ComposerCompanion {
    @JvmField
    val Empty: Any = com.raltevo.android.vhbuildertools.j1.o.b

    @JvmField
    val empty: Any = com.raltevo.android.vhbuildertools.j1.o.b
}
