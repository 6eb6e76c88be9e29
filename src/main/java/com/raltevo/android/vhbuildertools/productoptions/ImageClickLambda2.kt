/*
 * Zero-argument lambda that forwards each invoke to the onImageClick it was built with, adding
 * nothing else.
 */
package com.raltevo.android.vhbuildertools.productoptions

import kotlin.jvm.internal.Lambda

class ImageClickLambda2(private val onImageClick: () -> Unit) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onImageClick()
    }
}
