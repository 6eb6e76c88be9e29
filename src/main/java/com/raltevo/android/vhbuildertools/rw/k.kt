package com.raltevo.android.vhbuildertools.rw

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.DateOfBirthSection
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.DateOfBirthSection]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class k(
    private val phone: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        DateOfBirthSection(phone, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
