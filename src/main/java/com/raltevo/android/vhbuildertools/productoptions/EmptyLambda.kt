/*
 * Zero-argument singleton lambda whose invoke does nothing, passed as the click handler in
 * ButtonPreviewLambda.
 */
package com.raltevo.android.vhbuildertools.productoptions

import kotlin.jvm.internal.Lambda

object EmptyLambda : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }
}
