package com.raltevo.android.vhbuildertools.a2

/** R8's name for `androidx.compose.ui.geometry.RoundRect`; its corner radii under R8 names are in compose2/RoundRectMembers.kt. */
typealias i = androidx.compose.ui.geometry.RoundRect
