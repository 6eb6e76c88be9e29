package com.raltevo.android.vhbuildertools.sizeguidescreen

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** The size-guide screen's singletons: [screenContent] is the screen-view event the screen logs when it is shown. */
object SizeGuideSingletons {
    @JvmField
    val screenContent: ScreenEvent = SizeGuideScreenEvent
}

/**
 * The size guide's screen view.
 * Guessed values: the screen class and name are not in the code; these follow the app's other screen names.
 */
object SizeGuideScreenEvent : ScreenEvent("SizeGuide", "Size Guide")
