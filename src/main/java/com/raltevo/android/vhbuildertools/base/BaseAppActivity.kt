package com.raltevo.android.vhbuildertools.base

/** The app's base activity, under the name the checkout's delivery page uses. */
typealias BaseAppActivity = uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
