package com.raltevo.android.vhbuildertools.loyaltysignin

import androidx.navigation.NavController

/** Leaves the current page (navigateUp), under the shrunk name the loyalty sign-in calls. */
internal fun NavController.r(): Boolean = navigateUp()
