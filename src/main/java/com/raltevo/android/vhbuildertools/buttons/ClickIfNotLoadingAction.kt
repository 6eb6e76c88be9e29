/*
 * Wraps a click callback so it runs only if the isLoading value captured at construction is false.
 */
package com.raltevo.android.vhbuildertools.buttons

class ClickIfNotLoadingAction(
    private val isLoading: Boolean,
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (!isLoading) onClick()
    }
}
