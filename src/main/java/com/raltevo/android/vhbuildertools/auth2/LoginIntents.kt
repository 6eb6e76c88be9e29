package com.raltevo.android.vhbuildertools.auth2

import android.content.Context
import android.content.Intent
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

/** [LoginIntentFactory.createLoginIntent], as callers that import it from here name it. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun LoginActivity.Companion.createLoginIntent(
    context: Context,
    requestCode: Int? = null,
    action: AuthAction = AuthAction.LOGIN,
): Intent = LoginIntentFactory.createLoginIntent(context, requestCode, action)
