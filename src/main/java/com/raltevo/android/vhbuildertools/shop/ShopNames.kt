package com.raltevo.android.vhbuildertools.shop

import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarText as mainScreenSnackbarText
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** Shows [message] in the main screen's snackbar (mainscreen's showSnackbarText). */
internal fun MainActivity.showSnackbarText(message: String?) = mainScreenSnackbarText(message)

/** The one-off messages the main screen shows as snackbars ([com.raltevo.android.vhbuildertools.mainscreen.MainViewModel.pendingValue]). */
internal val com.raltevo.android.vhbuildertools.mainscreen.MainViewModel.messages
    get() = pendingValue
