/*
 * Wraps a no-argument callback as a Function0 that forwards each call.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

class AddPhotoClickHandler(private val onAddPhotoClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onAddPhotoClicked()
    }
}
