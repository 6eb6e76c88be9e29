/*
 * Row of five RatingFilterChip views for 5 down to 1 stars, built in the init block and added in
 * that order. Each chip's callback builds a complete RatingFilter from the new value for that chip
 * and the current selected field of the other four, then passes it to onRatingFilterChanged.
 * setRatingFilter pushes a filter back into the chips without firing that callback, because
 * setChipSelected does not call onSelectedChange.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.ratingfilter.RatingFilter
import com.raltevo.android.vhbuildertools.screens.h
class ReviewFilterView : LinearLayout {

    private val fiveStarChip: RatingFilterChip
    private val fourStarChip: RatingFilterChip
    private val threeStarChip: RatingFilterChip
    private val twoStarChip: RatingFilterChip
    private val oneStarChip: RatingFilterChip
    /**
     * Receives a full five-value filter after any chip click, in the order five, four, three, two,
     * one stars. While it is null, clicks go nowhere.
     */
    var onRatingFilterChanged: ((RatingFilter) -> Unit)? = null

    /**
     * Runs after the superclass constructor in all three constructors, so every chip exists
     * whichever constructor is used, and getContext() is already set.
     */
    init {
        orientation = HORIZONTAL

        fiveStarChip = RatingFilterChip(getContext()).apply {
            tag = "tag_five_star_chip"
            setStar(5)
            // The callback reads the other chips only when it is invoked, and by then init has
            // assigned all five fields. isSelected is the value onClick just reported, which
            // equals this chip's selected field.
            onSelectedChange = object : (Boolean) -> Unit {
                override fun invoke(isSelected: Boolean) {
                    this@ReviewFilterView.onRatingFilterChanged?.invoke(
                        RatingFilter(
                            isSelected,
                            this@ReviewFilterView.fourStarChip.selected,
                            this@ReviewFilterView.threeStarChip.selected,
                            this@ReviewFilterView.twoStarChip.selected,
                            this@ReviewFilterView.oneStarChip.selected
                        )
                    )
                }
            }
            // Adding the chips in this order puts five stars first in the horizontal row.
            this@ReviewFilterView.addView(this)
        }

        fourStarChip = RatingFilterChip(getContext()).apply {
            tag = "tag_four_star_chip"
            setStar(4)
            // Same pattern as the five-star chip, with isSelected in the second position of
            // RatingFilter.
            onSelectedChange = object : (Boolean) -> Unit {
                override fun invoke(isSelected: Boolean) {
                    this@ReviewFilterView.onRatingFilterChanged?.invoke(
                        RatingFilter(
                            this@ReviewFilterView.fiveStarChip.selected,
                            isSelected,
                            this@ReviewFilterView.threeStarChip.selected,
                            this@ReviewFilterView.twoStarChip.selected,
                            this@ReviewFilterView.oneStarChip.selected
                        )
                    )
                }
            }
            this@ReviewFilterView.addView(this)
        }

        threeStarChip = RatingFilterChip(getContext()).apply {
            tag = "tag_three_star_chip"
            setStar(3)
            // isSelected takes the third position, the three-star slot.
            onSelectedChange = object : (Boolean) -> Unit {
                override fun invoke(isSelected: Boolean) {
                    this@ReviewFilterView.onRatingFilterChanged?.invoke(
                        RatingFilter(
                            this@ReviewFilterView.fiveStarChip.selected,
                            this@ReviewFilterView.fourStarChip.selected,
                            isSelected,
                            this@ReviewFilterView.twoStarChip.selected,
                            this@ReviewFilterView.oneStarChip.selected
                        )
                    )
                }
            }
            this@ReviewFilterView.addView(this)
        }

        twoStarChip = RatingFilterChip(getContext()).apply {
            tag = "tag_two_star_chip"
            setStar(2)
            // isSelected takes the fourth position.
            onSelectedChange = object : (Boolean) -> Unit {
                override fun invoke(isSelected: Boolean) {
                    this@ReviewFilterView.onRatingFilterChanged?.invoke(
                        RatingFilter(
                            this@ReviewFilterView.fiveStarChip.selected,
                            this@ReviewFilterView.fourStarChip.selected,
                            this@ReviewFilterView.threeStarChip.selected,
                            isSelected,
                            this@ReviewFilterView.oneStarChip.selected
                        )
                    )
                }
            }
            this@ReviewFilterView.addView(this)
        }

        oneStarChip = RatingFilterChip(getContext()).apply {
            tag = "tag_one_star_chip"
            setStar(1)
            // isSelected takes the last position.
            onSelectedChange = object : (Boolean) -> Unit {
                override fun invoke(isSelected: Boolean) {
                    this@ReviewFilterView.onRatingFilterChanged?.invoke(
                        RatingFilter(
                            this@ReviewFilterView.fiveStarChip.selected,
                            this@ReviewFilterView.fourStarChip.selected,
                            this@ReviewFilterView.threeStarChip.selected,
                            this@ReviewFilterView.twoStarChip.selected,
                            isSelected
                        )
                    )
                }
            }
            this@ReviewFilterView.addView(this)
        }

        // The casts hold because addView gave each child this layout's default LinearLayout
        // params. Every chip gets h.K(2) on all four sides, set before the first layout pass.
        val margin = h.K(2)
        (fiveStarChip.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)
        (fourStarChip.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)
        (threeStarChip.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)
        (twoStarChip.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)
        (oneStarChip.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)
    }

    /**
     * All three constructors only call super. The shared setup lives in init.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Maps a_3, b, c, d and e onto the five-star to one-star chips in order. onRatingFilterChanged
     * is not called, so applying a filter does not trigger the listener again.
     */
    fun setRatingFilter(filter: RatingFilter) {
        fiveStarChip.setChipSelected(filter.a_3)
        fourStarChip.setChipSelected(filter.b)
        threeStarChip.setChipSelected(filter.c)
        twoStarChip.setChipSelected(filter.d)
        oneStarChip.setChipSelected(filter.e)
    }
}
