package com.raltevo.android.vhbuildertools.viewcompat

import androidx.core.view.WindowInsetsCompat

/** Renamed copy of [WindowInsetsCompat]: a copy of [insets]. */
open class ViewInsets(insets: WindowInsetsCompat?) : WindowInsetsCompat(insets)
