package com.raltevo.android.vhbuildertools.shop2

import com.ramcosta.composedestinations.result.EmptyResultBackNavigator

/** R8 name of [EmptyResultBackNavigator] (previews): navigating back does nothing. */
class a : e(EmptyResultBackNavigator<Any?>())
