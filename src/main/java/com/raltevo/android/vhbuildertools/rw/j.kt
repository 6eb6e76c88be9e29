package com.raltevo.android.vhbuildertools.rw

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.dateOfBirthTitle
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.dateOfBirthTitle]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class j(
    private val resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        dateOfBirthTitle(resultBackNavigator, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
