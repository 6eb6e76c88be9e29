/*
 * Wraps an index-taking callback as a Function1, passing each index through unchanged.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

class DeletePhotoClickHandler(
    private val onDeletePhotoClicked: (Int) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        onDeletePhotoClicked(index)
    }
}
