/*
 * Chooses, just before the first draw, whether the two selector buttons sit side by side or
 * stacked. onPreDraw asks applyHorizontalLayout to try the side-by-side layout and falls back to
 * vertical with full-width buttons. It then reveals the body container and removes itself, so the
 * decision runs once.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.android.vhbuildertools.injection.DimensionResources
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.screens.getTotalHorizontalSpace
import com.raltevo.android.vhbuildertools.screens.measureTextWidth

class SelectorLayoutListener(private val fragment: ProductDetailsFragment)
	: ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		// When this returns true the horizontal settings have already been applied inside
		// applyHorizontalLayout.
		if (!applyHorizontalLayout()) {
			val binding = fragment.binding
			binding.bodyContainer.orientation = LinearLayout.VERTICAL
			binding.btnSelectColor.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
			binding.secondarySelectorButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
		}
		val binding = fragment.binding
		binding.bodyContainer.visibility = View.VISIBLE
		// Removing the listener keeps later draws from recalculating and toggling the layout.
		binding.bodyContainer.viewTreeObserver.removeOnPreDrawListener(this)
		// Returning true lets the current frame draw with the chosen layout.
		return true
	}

	/**
	 * Places the selector buttons side by side when every selector text fits into half the width;
	 * returns false when they have to stay stacked.
	 */
	private fun applyHorizontalLayout(): Boolean {
		val viewModel = fragment.productViewModel
		// With a null list, size == 0 is false and size != 0 is true. Taken together, the two
		// checks continue only when exactly one holds: the size list is empty, or the recommended
		// list is non-empty or null.
		if (viewModel.zaldenexSizesState.d()?.size == 0 &&
			viewModel.recommendedState.d()?.size != 0) return false
		if (!(viewModel.zaldenexSizesState.d()?.size == 0 ||
				viewModel.recommendedState.d()?.size != 0)) return false

		val binding = fragment.binding
		val tvDescription =
			binding.root.findViewById<AppCompatTextView>(IdResources.tv_selection_description)
		val imgvChevron =
			binding.root.findViewById<ImageView>(IdResources.imgv_chevron)

		// Half of the loading layout's measured width minus the colour button's own horizontal
		// space. For example 1080 / 2 - 40 = 500, and removing a 24 px description inset and a 48
		// px chevron leaves 428 px of text space.
		val widthDiff =
			(binding.loadingLayout.measuredWidth / 2) -
				getTotalHorizontalSpace(binding.btnSelectColor)
		val textSpace =
			widthDiff - getTotalHorizontalSpace(tvDescription) -
				imgvChevron.measuredWidth

		val recommended = viewModel.recommendedState.d()
		// Only relevant when recommendations are null or non-empty and there is no description: it
		// checks whether the "select size" prompt would fit. It uses the chevron dimension
		// resource here instead of the chevron's measured width.
		val selectText = if (recommended == null || recommended.size != 0) {
			val description = viewModel.descriptionState.d()
			if (description.isNullOrEmpty()) {
				val allowedButton =
					(binding.loadingLayout.measuredWidth / 2) -
						getTotalHorizontalSpace(binding.btnSelectColor) -
						getTotalHorizontalSpace(tvDescription) -
						fragment.resources.getDimension(DimensionResources.medium_chevron_size)
				measureTextWidth(
					tvDescription,
					fragment.getString(StringResources.select_size)
				) > allowedButton
			} else {
				false
			}
		} else {
			false
		}

		val allowedText: Float =
			textSpace.toFloat()

		// Any over-wide colour text or description, or an over-wide size prompt, keeps the buttons
		// stacked.
		if (measureTextWidth(tvDescription, viewModel.dataState.d()?.colour) > allowedText ||
			measureTextWidth(tvDescription, viewModel.descriptionState.d()) > allowedText ||
			selectText) return false

		binding.bodyContainer.orientation = LinearLayout.HORIZONTAL
		// Both buttons get a width of 0 in the horizontal layout, replacing the MATCH_PARENT width
		// used when stacked.
		binding.btnSelectColor.layoutParams.width = 0
		binding.secondarySelectorButton.layoutParams.width = 0
		return true
	}
}
