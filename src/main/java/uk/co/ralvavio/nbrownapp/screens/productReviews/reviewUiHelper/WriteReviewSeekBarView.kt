/*
 * Wraps the write-review seekbar layout in a ConstraintLayout and exposes its view binding.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.viewbinding.WriteReviewSeekbarBinding

class WriteReviewSeekBarView : ConstraintLayout {

    /**
     * Inflated with this view as parent, so the layout's children attach here; the initializer
     * runs after the super call in every constructor.
     */
    val binding: WriteReviewSeekbarBinding =
        WriteReviewSeekbarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
