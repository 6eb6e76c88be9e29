package com.raltevo.android.vhbuildertools.routing

import androidx.appcompat.widget.Toolbar
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

/** [com.raltevo.android.vhbuildertools.routes.setupToolbar], under the package the checkout screen imports it from. */
fun setupToolbar(activity: BaseActivityForFragment, toolbar: Toolbar, onRouteChanged: (String) -> Unit) =
    com.raltevo.android.vhbuildertools.routes.setupToolbar(activity, toolbar, onRouteChanged)
