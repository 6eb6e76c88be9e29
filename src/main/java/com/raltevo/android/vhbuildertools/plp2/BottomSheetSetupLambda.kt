/*
 * Wires up the product list's bottom sheet: the groups list gets a vertical layout and the shared
 * group adapter, the dialog gets a dismiss handler, and each of the four panel buttons gets a
 * ProductsClickListener told apart by its number. Nothing happens unless the dialog exists and the
 * binding has been assigned, so an early call is harmless.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bagui.DismissHandler
import com.raltevo.android.vhbuildertools.refinement.CheckboxOptionAdapter

class BottomSheetSetupLambda(private val fragment: ProductListFragment) : () -> Unit {
	override fun invoke() {
		val u = fragment
		u.backPressHandler.dialog?.let { safeDialog ->
			// Nothing is set up until the bottom sheet binding has been assigned
			val initializedBinding = try {
				u.bottomSheetBinding
			} catch (e: UninitializedPropertyAccessException) {
				null
			}
			initializedBinding?.let { binding ->
				binding.groupsPanel.apply {
					groupList.layoutManager = LinearLayoutManager(u.requireContext())
					groupList.adapter = u.refineState.groupAdapter
				}

				safeDialog.setOnDismissListener(DismissHandler(fragment, 1))

				binding.groupsPanel.primaryButton.setOnClickListener(ProductsClickListener(fragment, 2))
				binding.groupsPanel.secondaryButton.setOnClickListener(ProductsClickListener(fragment, 3))

				binding.optionsPanel.apply {
					primaryButton.setOnClickListener(ProductsClickListener(fragment, 4))
					secondaryButton.setOnClickListener(ProductsClickListener(fragment, 5))
					// Each call builds a new adapter, replacing any earlier one on the options
					// list.
					optionList.adapter = CheckboxOptionAdapter(GroupOptionLambda(fragment), ClearFlagLambda(fragment))
				}
			}
		}
	}
}
