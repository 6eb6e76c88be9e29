/*
 * Function object that toggles the fragment's bottom sheet when invoked.
 */
package com.raltevo.android.vhbuildertools.plp2

class RefreshLambda(private val fragment: ProductListFragment) : () -> Unit {
	override fun invoke() {
		fragment.toggleBottomSheet()
	}
}
