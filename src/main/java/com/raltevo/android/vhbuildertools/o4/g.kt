/*
 * Forwards each call unchanged to AndroidX ContextCompat, so callers reach colour, system-service
 * and activity-start helpers through one object.
 */
package com.raltevo.android.vhbuildertools.o4

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

/** R8-renamed [ContextCompat]: `c` getColor, `j` getSystemService, `n` startActivity. */
object g {
    /**
     * Gives the colour as a packed ARGB int for the current theme.
     */
    @JvmStatic
    fun c(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Null when the class names no system service.
     */
    @JvmStatic
    fun <T : Any> j(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)

    @JvmStatic
    fun n(context: Context, intent: Intent, options: Bundle?) = ContextCompat.startActivity(context, intent, options)
}
