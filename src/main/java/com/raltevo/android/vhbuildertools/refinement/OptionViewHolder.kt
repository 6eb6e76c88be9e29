/*
 * Renders one refinement option as a tappable card whose colours show whether it is selected, with
 * an optional colour swatch. bindOption styles the card and text and wires the click to report the
 * facet name and option as a FilterOptionAndGroup. It then hands any swatch colour strings to
 * applyColourSwatch, which builds a GradientDrawable from them and shows the swatch container only
 * when every string parses.
 */
package com.raltevo.android.vhbuildertools.refinement

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DimenRes
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.model.RefinementFacet
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.raltevo.android.vhbuildertools.viewbinding.OptionBinding

class OptionViewHolder(
    itemView: View,
    val onClickListener: (FilterOptionAndGroup) -> Unit
) : x(itemView) {
    /**
     * Bound once when the holder is built; every bindOption call reuses these views.
     */
    private val binding: OptionBinding = OptionBinding.bind(itemView)

    fun bindOption(option: RefinementOption, colour: List<String>?, category: RefinementFacet) {
        binding.optionText.text = option.label
        val optionLabel = binding.optionLabel

        // Selected options get an nb_info card with nb_white text, and unselected ones an nb_white
        // card with nb_black text, so both colours are set on every bind.
        optionLabel.setCardBackgroundColor(if (option.isSelected) {
            ColorCompat.getColor(
                a_3.context,
                ColorRes.nb_info
            )
        } else {
            ColorCompat.getColor(
                a_3.context,
                ColorRes.nb_white
            )
        })
        binding.optionText.setTextColor(if (option.isSelected) {
            ColorCompat.getColor(
                a_3.context,
                ColorRes.nb_white
            )
        } else {
            ColorCompat.getColor(
                a_3.context,
                ColorRes.nb_black
            )
        })

        optionLabel.setOnClickListener {
            onClickListener(FilterOptionAndGroup(category.name, option))
        }

        val colourSwatch = binding.ivColourSwatch
        val colourSwatchContainer = binding.cvColourSwatchContainer

        // Every branch leaves the container's visibility set, so binding a colourless option hides
        // a swatch left by an earlier bind of the same holder. Exactly two colours give a linear
        // gradient; any other non-empty count, including one, gives a sweep gradient.
        if (colour.isNullOrEmpty()) {
            colourSwatchContainer.visibility = View.GONE
        } else {
            if (colour.size == 2) {
                applyColourSwatch(colour, colourSwatch, colourSwatchContainer, LINEAR_GRADIENT)
            } else {
                applyColourSwatch(
                    colour,
                    colourSwatch,
                    colourSwatchContainer,
                    android.graphics.drawable.GradientDrawable.SWEEP_GRADIENT
                )
            }
        }
    }


    private fun applyColourSwatch(
        swatch: List<String>,
        image: AppCompatImageView,
        container: CardView,
        swipeGradient: Int
    ) {
        val drawable = GradientDrawable()
        try {
            // Entries may come with or without a leading '#', so "FF0000" is parsed as "#FF0000".
            // If Color.parseColor rejects any entry, the whole swatch is hidden and the remaining
            // steps are skipped.
            drawable.colors = swatch.map { sw ->
                if (sw.startsWith("#")) {
                    Color.parseColor(sw)
                } else {
                    Color.parseColor("#$sw")
                }
            }.toIntArray()
        } catch (exception: Exception) {
            Logger.e(exception)
            container.visibility = View.GONE
            return
        }
        // Only the linear type is given an explicit left-to-right orientation.
        if (swipeGradient == LINEAR_GRADIENT) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        drawable.setGradientType(swipeGradient)
        // Width and height both use colour_swatch_size truncated to whole pixels, so a 23.7px
        // dimension gives a 23 by 23 drawable.
        drawable.setSize(
            a_3.resources.getDimension(DimenRes.colour_swatch_size).toInt(),
            a_3.resources.getDimension(DimenRes.colour_swatch_size).toInt()
        )
        image.setImageDrawable(drawable)

        container.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Passed to setGradientType as the linear type when exactly two colours are given.
         */
        const val LINEAR_GRADIENT = 0
    }
}
