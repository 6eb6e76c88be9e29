package com.raltevo.android.vhbuildertools.lifecycleextras

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under a copied name, as [instance]. */
object EmptyExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
