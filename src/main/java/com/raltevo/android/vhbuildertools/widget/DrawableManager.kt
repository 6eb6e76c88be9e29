package com.raltevo.android.vhbuildertools.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatDrawableManager

/**
 * AppCompat's drawable manager ([AppCompatDrawableManager]) under its R8 name: [get] is the one
 * instance and [getDrawable] loads a drawable resource with AppCompat's tinting.
 */
class DrawableManager private constructor(private val manager: AppCompatDrawableManager) {

    fun getDrawable(context: Context, id: Int): Drawable? = manager.getDrawable(context, id)

    companion object {
        private val INSTANCE by lazy { DrawableManager(AppCompatDrawableManager.get()) }

        @JvmStatic
        fun get(): DrawableManager = INSTANCE
    }
}
