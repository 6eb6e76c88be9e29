package com.raltevo.android.vhbuildertools.injection

import uk.co.ralvavio.nbrownapp.MainApplication

/** The running application's singleton component, for code the component does not inject. */
fun MainApplication.Companion.getComponent(): i0 = MainApplication.getInstance().f() as i0
