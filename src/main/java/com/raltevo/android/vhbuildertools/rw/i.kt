package com.raltevo.android.vhbuildertools.rw

import com.raltevo.android.vhbuildertools.vo.e

/**
 * The back handler of [com.raltevo.android.vhbuildertools.screens.dateOfBirthTitle]: system back leaves the
 * date-of-birth sheet without a result.
 */
class i(private val resultBackNavigator: e) : Function0<Unit> {

    override fun invoke() {
        resultBackNavigator.a(false)
    }
}
