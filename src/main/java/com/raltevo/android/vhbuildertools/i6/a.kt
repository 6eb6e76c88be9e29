package com.raltevo.android.vhbuildertools.i6

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under its shrunk name, [b]. */
object a {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
