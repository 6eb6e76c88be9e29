package com.raltevo.android.vhbuildertools.layout

/** Another name of [BoxMeasure]. */
typealias Boxes = BoxMeasure
