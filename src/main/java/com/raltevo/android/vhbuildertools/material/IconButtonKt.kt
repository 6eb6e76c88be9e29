package com.raltevo.android.vhbuildertools.material

/**
 * material `Icon` of a painter as compiled callers name it with a [androidx.compose.ui.graphics.Color] tint
 * ([com.raltevo.android.vhbuildertools.a1.v6]).
 */
typealias IconButtonKt = com.raltevo.android.vhbuildertools.a1.v6
