package com.raltevo.android.vhbuildertools.credit2

/**
 * The back action of [com.raltevo.android.vhbuildertools.screens.documentScreen]: system back goes
 * up one destination.
 */
class a6(private val navigator: com.raltevo.android.vhbuildertools.uo.d) : Function0<Unit> {

    override fun invoke() {
        navigator.b()
    }
}
