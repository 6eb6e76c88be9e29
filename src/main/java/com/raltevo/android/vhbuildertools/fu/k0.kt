package com.raltevo.android.vhbuildertools.fu

import java.io.File
import okio.Path.Companion.toOkioPath

/** Okio's `Path.Companion` static forms under their R8 name: [b] is `File.toPath(normalize = false)`. */
object k0 {
    @JvmStatic
    fun b(companion: okio.Path.Companion, file: File): l0 = with(companion) { l0(file.toOkioPath()) }
}
