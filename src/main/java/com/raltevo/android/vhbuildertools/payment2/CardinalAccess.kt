package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.cardinal.CardinalClient
import uk.co.ralvavio.nbrownapp.MainApplication

/** The app's Cardinal (3-D Secure) client, which CardinalContinueObserver resolves from the application: the SDK's one instance. */
val MainApplication.cardinal: CardinalClient
    get() = CardinalClient.getInstance()
