package com.raltevo.android.vhbuildertools.unit

/** The copied foundation code's name for the real `Density` it is handed ([real]). */
class Density(@JvmField val real: androidx.compose.ui.unit.Density)
