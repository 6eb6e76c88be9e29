package com.raltevo.android.vhbuildertools.navigation

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/** The [Navigator] of this screen ([BaseActivity.navigator]). */
fun BaseActivity.navigator(): Navigator = navigator

/** [navigator]. */
fun BaseActivity.getNavigator(): Navigator = navigator

/** [navigator]. */
fun BaseActivity.screen(): Navigator = navigator

/**
 * [BaseActivity.navigator] as an extension too (shadowed by the member where the member is seen),
 * so that pages importing it under another name (`import ...navigation.navigator as
 * navigationHelper`) keep compiling.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@get:JvmName("navigatorExtension")
val BaseActivity.navigator: Navigator
    get() = this.navigator
