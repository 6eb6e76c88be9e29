/*
 * Invoking it toggles the fragment's bottom sheet, the same action as RefreshLambda.
 */
package com.raltevo.android.vhbuildertools.plp2

class RetryLambda(private val fragment: ProductListFragment) : () -> Unit {
	override fun invoke() {
		fragment.toggleBottomSheet()
	}
}
