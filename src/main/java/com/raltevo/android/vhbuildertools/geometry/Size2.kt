package com.raltevo.android.vhbuildertools.geometry

/** Compose's `Size` as the copied code reads its packed value: [UNSPECIFIED] is `Size.Unspecified` packed. */
object Size2 {
    @JvmField
    val UNSPECIFIED: Long = androidx.compose.ui.geometry.Size.Unspecified.packedValue
}
