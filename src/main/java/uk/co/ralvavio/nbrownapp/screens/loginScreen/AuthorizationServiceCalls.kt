package uk.co.ralvavio.nbrownapp.screens.loginScreen

import net.openid.appauth.AuthorizationService

/** [AuthorizationService.dispose] under its R8 name, as the login screen calls it before making a new service. */
internal fun AuthorizationService.a() = dispose()
