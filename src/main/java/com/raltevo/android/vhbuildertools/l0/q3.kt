package com.raltevo.android.vhbuildertools.l0

/**
 * R8's name for foundation's `ScrollState`; its companion's `Saver` is read as `q3.j` (screens/ScrollStateMembers.kt).
 */
typealias q3 = androidx.compose.foundation.ScrollState
