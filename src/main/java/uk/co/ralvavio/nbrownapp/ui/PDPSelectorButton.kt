package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import uk.co.ralvavio.nbrownapp.R

/**
 * A product page selector (size, colour ...): an optional image (`imageUrl`), the title (`titleText`) over the
 * current selection (`selectionText`, or the `hintText` while nothing is selected), the Zaldenex badge when
 * `showZaldenexIcon` is set, and a chevron. Styled by the theme's `selectorButtonStyle`.
 */
class PDPSelectorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.selectorButtonStyle,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val selectionView = AppCompatTextView(context).apply { id = R.id.tv_selection_description }
    private val zaldenexIcon = ImageView(context)
    private var hintText: CharSequence? = null
    private var selection: CharSequence? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(selectionView)
        }
        val imageSize = dp(40)
        addView(imageView, LayoutParams(imageSize, imageSize).apply { marginEnd = dp(8) })
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(zaldenexIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(ImageView(context).apply { id = R.id.imgv_chevron; setImageResource(R.drawable.ic_black_chevron) })
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        zaldenexIcon.setImageResource(R.drawable.ic_zaldenex)

        val values = context.obtainStyledAttributes(attrs, StyleableResources.PDPSelectorButton, defStyleAttr, 0)
        try {
            titleView.text = values.getText(StyleableResources.PDPSelectorButton_titleText)
            hintText = values.getText(StyleableResources.PDPSelectorButton_hintText)
            showSelection(values.getText(StyleableResources.PDPSelectorButton_selectionText))
            showImage(values.getString(StyleableResources.PDPSelectorButton_imageUrl))
            setShowZaldenexIcon(values.getBoolean(StyleableResources.PDPSelectorButton_showZaldenexIcon, false))
        } finally {
            values.recycle()
        }
    }

    /** The `selectionText` attribute's setter: the page binding shows the chosen colour or size here. */
    fun setSelectionText(selection: CharSequence?) = showSelection(selection)

    /** The `titleText` attribute's setter. */
    fun setTitleText(title: CharSequence?) {
        titleView.text = title
    }

    /** The `hintText` attribute's setter: shown while nothing is selected. */
    fun setHintText(hint: CharSequence?) {
        hintText = hint
        showSelection(selection)
    }

    /** The `showZaldenexIcon` attribute's setter: the page binding shows the badge on the fit-advice size. */
    fun setShowZaldenexIcon(show: Boolean) {
        zaldenexIcon.visibility = if (show) VISIBLE else GONE
    }

    /** The selection, or the hint while there is none. */
    private fun showSelection(selection: CharSequence?) {
        this.selection = selection
        selectionView.text = if (selection.isNullOrEmpty()) hintText else selection
    }

    private fun showImage(url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.visibility = GONE
        } else {
            imageView.visibility = VISIBLE
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
