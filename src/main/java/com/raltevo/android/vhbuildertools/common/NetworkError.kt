package com.raltevo.android.vhbuildertools.common

import com.raltevo.android.vhbuildertools.gw.NavigationDefaults

/**
 * The one-off "check your connection" message: a request failed with an IOException. Screens send
 * it through their message flow and show it as an indefinite snackbar with a dismiss action.
 */
object NetworkError : NavigationDefaults
