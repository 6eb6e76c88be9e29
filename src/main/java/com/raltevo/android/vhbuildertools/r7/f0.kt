package com.raltevo.android.vhbuildertools.r7

import android.content.Context
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.screens.buildImageLoader

/** The initial value of a remembered nav controller: a new controller for [context] with the compose navigators. */
class f0(private val context: Context) : Function0<y1> {

    override fun invoke(): y1 = buildImageLoader(context)
}
