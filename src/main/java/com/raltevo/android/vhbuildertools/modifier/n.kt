package com.raltevo.android.vhbuildertools.modifier

/** R8's `Modifier.Element` as the Java copies extend it (Java cannot see a typealias). */
interface n : androidx.compose.ui.Modifier.Element
