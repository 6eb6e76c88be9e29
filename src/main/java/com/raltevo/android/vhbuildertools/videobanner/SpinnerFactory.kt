package com.raltevo.android.vhbuildertools.videobanner

import android.content.Context
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.m8.e

/**
 * Handles creation of the loading spinners used across the app
 */
object SpinnerFactory {

    /** The factory itself, for callers that reach it as `SpinnerFactory.instance`. */
    @JvmStatic
    val instance: SpinnerFactory
        get() = this

    /** A started spinner of the default size (30) and stroke (5), as image placeholders use it. */
    @JvmStatic
    fun createDefaultSpinner(context: Context): e = createSpinner(context)

    /** [createDefaultSpinner] on [factory]: the form of the call with the factory passed first. */
    @JvmStatic
    fun createDefaultSpinner(factory: SpinnerFactory, context: Context): e = factory.createSpinner(context)

    /**
     * Creates, styles and starts a spinner drawable.
     * Defaults to a size of 30 and a stroke of 5.
     *
     * @param context App context
     * @param size Spinner radius
     * @param strokeWidth Spinner thickness
     * @return Animated spinner
     */
    fun createSpinner(
        context: Context,
        size: Float = 30f,
        strokeWidth: Float = 5f
    ): e {
        val spinner = e(context)

        val settings = spinner.p0 // Access the settings object

        val smallSize = size

        settings.q = smallSize
        // Asks the drawable to redraw with the new size.
        spinner.invalidateSelf()

        settings.h = strokeWidth
        settings.b.strokeWidth = strokeWidth
        // Redraw again so the new stroke width shows.
        spinner.invalidateSelf()

        // Spinner colour
        settings.i = intArrayOf(
            context.getColor(ColorRes.nb_grey_300)
        )
        settings.a(0)
        settings.a(0)
        // Redraw so the colour change shows before the animation starts.
        spinner.invalidateSelf()

        // Start Animation
        spinner.start()

        // Returned already started, so callers only need to attach it to a view.
        return spinner
    }
}
