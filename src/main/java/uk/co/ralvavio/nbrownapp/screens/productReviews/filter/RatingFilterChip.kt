/*
 * Selectable chip that shows a star count and a review percentage. Clicks reach onClick through
 * the p0 view. The chip toggles selected only when percentOfReviews is above zero, and it then
 * reports the current selected state through onSelectedChange in every case. setChipEnabled and
 * setChipSelected both set elevation and the p0 background, so whichever is called later decides
 * the final look.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.injection.r0
import com.raltevo.android.vhbuildertools.injection.t0
import com.raltevo.android.vhbuildertools.screens.h
import com.raltevo.android.vhbuildertools.o4.g
import com.raltevo.android.vhbuildertools.viewbinding.pd
import com.raltevo.android.vhbuildertools.zu.e

class RatingFilterChip : LinearLayout, View.OnClickListener {
    private val binding: pd
    /**
     * Set only by setPercentage. hasReviews and onClick compare it against zero.
     */
    var percentOfReviews = 0f
    @JvmField
    var selected = true
    var onSelectedChange: ((Boolean) -> Unit)? = null
    /**
     * Elevation for an enabled chip or an unselected chip. Selected and disabled chips use 0.
     */
    private val chipElevation = h.K(2).toFloat()
    constructor(context: Context) : super(context) {
        binding = pd.a(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        binding.p0.setBackgroundResource(t0.big_chip_active)
        binding.p0.setOnClickListener(this)
        this.isClickable = true
    }

    /**
     * JvmOverloads also generates the (context, attrs) form, which is the one layout inflation
     * calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = pd.a(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        binding.p0.setBackgroundResource(t0.big_chip_active)
        binding.p0.setOnClickListener(this)
        this.isClickable = true
    }

    fun hasReviews(): Boolean {
        return percentOfReviews > 0
    }

    fun setStar(star: Int) {
        binding.r0.text = "$star"
    }

    fun setPercentage(percentage: Float) {
        percentOfReviews = percentage
        // toInt truncates toward zero, so 42.9f shows as "42%", and any value below 1 shows as
        // "0%".
        binding.q0.text = "${percentage.toInt()}%"
    }

    fun setChipEnabled(enabled: Boolean) {
        if (enabled) {
            this.isClickable = true
            binding.q0.visibility = VISIBLE
            binding.s0.setImageResource(t0.ic_activated_star_black)
            binding.r0.setTextColor(g.c(context, r0.nb_black))
            this.elevation = chipElevation
        } else {
            this.isClickable = false
            binding.p0.setBackgroundResource(t0.big_chip_deactivated)
            binding.q0.visibility = GONE
            binding.s0.setImageResource(t0.ic_deactivated_star)
            binding.r0.setTextColor(g.c(context, r0.nb_grey_300))
            this.elevation = 0f
        }
    }

    /**
     * Unlike onClick, this sets the state without checking the percentage and without calling
     * onSelectedChange.
     */
    fun setChipSelected(isSelected: Boolean) {
        this.selected = isSelected
        updateBackground()
    }

    fun updateBackground() {
        if (selected) {
            binding.p0.setBackgroundResource(t0.big_chip_background_selected)
            this.elevation = 0f
        } else {
            binding.p0.setBackgroundResource(t0.big_chip_background)
            this.elevation = chipElevation
        }
    }

    override fun onClick(v: View?) {
        e.a.a("RatingFilterChip " + binding.r0.text + " clicked")
        // With no reviews the state stays as it is, but the callback below still fires. For
        // example, a new chip at 0% reports true.
        if (percentOfReviews > 0) {
            selected = !selected
            updateBackground()
        }
        onSelectedChange?.invoke(selected)
    }
}
