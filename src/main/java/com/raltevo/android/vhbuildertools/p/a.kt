package com.raltevo.android.vhbuildertools.p

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** AppCompat's resource helper ([AppCompatResources]) under its R8 name: [a] loads a drawable. */
object a {
    @JvmStatic
    fun a(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
