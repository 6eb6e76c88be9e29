package com.raltevo.android.vhbuildertools.uo

import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/** R8 name of [EmptyDestinationsNavigator] (previews): every call does nothing. */
object e : d(EmptyDestinationsNavigator)
