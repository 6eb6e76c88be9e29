package com.raltevo.android.vhbuildertools.sizeguide

/** A size guide the screen can show: one group of size tables. */
typealias SizeGuideType = SizeCategory

/** The size guides, in the order the picker lists them. */
object SizeGuideTypes {
    @JvmStatic
    val all: List<SizeGuideType>
        get() = SizeGuides.categories
}
