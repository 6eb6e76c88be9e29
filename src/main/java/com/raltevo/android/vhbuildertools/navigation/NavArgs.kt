package com.raltevo.android.vhbuildertools.navigation

import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.credit.NavArgsReader

/**
 * The navigation arguments of class [argsClass] that navigation put into a view model's
 * [savedStateHandle], rebuilt by [NavArgsReader].
 */
fun <T> navArgs(argsClass: Class<T>, savedStateHandle: SavedStateHandle): T =
    NavArgsReader.read(argsClass, savedStateHandle)
