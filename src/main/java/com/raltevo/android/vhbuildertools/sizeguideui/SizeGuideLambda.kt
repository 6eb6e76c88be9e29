/*
 * Function object that renders SizeGuideScreen for the captured size category whenever it is
 * invoked with a composer. Its flags are the captured changed value ORed with 1, so 0 becomes 1
 * before updateChangedFlags.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.sizeguide.SizeCategory
import com.raltevo.android.vhbuildertools.composehelpers.ComposeHelpers
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes the size guide with the captured arguments
class SizeGuideLambda(private val sizeGuide: SizeCategory, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeHelpers.SizeGuideScreen(sizeGuide, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
