package com.raltevo.android.vhbuildertools.r7

import android.content.Context
import android.os.Bundle
import com.raltevo.android.vhbuildertools.screens.buildImageLoader

/**
 * The saver's restore function of a remembered nav controller: a new controller for [context] (with the compose
 * navigators) given the saved state.
 */
class e0(private val context: Context) : Function1<Any?, Any?> {

    override fun invoke(saved: Any?): Any? =
        buildImageLoader(context).also { it.hostController.restoreState(saved as Bundle?) }
}
