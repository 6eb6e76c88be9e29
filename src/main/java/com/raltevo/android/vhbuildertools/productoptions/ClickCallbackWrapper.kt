/*
 * Adapts a no-argument lambda into a Function0 object whose invoke simply runs it.
 */
package com.raltevo.android.vhbuildertools.productoptions

class ClickCallbackWrapper(
    val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
