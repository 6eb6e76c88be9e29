package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import uk.co.ralvavio.nbrownapp.R

/**
 * An information box: a coloured bar on the left, an optional heading, the message and a close button.
 *
 * Attributes (`CloseableInfoBoxView` styleable): `heading`, `message`, `leftBarColor`, `defaultCloseEnabled` (the
 * close button hides the box; otherwise it is not shown unless a close listener is set) and `isMessageTextClickable`
 * (links in the message can be clicked).
 */
class CloseableInfoBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftBar = View(context)
    private val headingView = TextView(context)
    private val messageView = TextView(context)
    /** The text column (the heading over the message) and the bar: gone while both are empty, so an empty box takes no room. */
    private val texts = LinearLayout(context)
    private val closeButton = ImageButton(context)
    private var closeHides = false
    private var onCloseClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        texts.apply {
            orientation = VERTICAL
            val padding = dp(12)
            setPadding(padding, padding, padding, padding)
            addView(headingView)
            addView(messageView)
        }
        addView(leftBar, LayoutParams(dp(4), LayoutParams.MATCH_PARENT))
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        headingView.setTypeface(headingView.typeface, android.graphics.Typeface.BOLD)
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButton.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        closeButton.setOnClickListener {
            if (closeHides) visibility = GONE
            onCloseClick?.invoke()
        }

        val values = context.obtainStyledAttributes(attrs, StyleableResources.CloseableInfoBoxView, defStyleAttr, 0)
        try {
            setHeading(values.getText(StyleableResources.CloseableInfoBoxView_heading))
            setMessage(values.getText(StyleableResources.CloseableInfoBoxView_message))
            leftBar.setBackgroundColor(
                values.getColor(
                    StyleableResources.CloseableInfoBoxView_leftBarColor,
                    ContextCompat.getColor(context, R.color.nb_info),
                ),
            )
            closeHides = values.getBoolean(StyleableResources.CloseableInfoBoxView_defaultCloseEnabled, false)
            if (values.getBoolean(StyleableResources.CloseableInfoBoxView_isMessageTextClickable, false)) {
                messageView.movementMethod = LinkMovementMethod.getInstance()
            }
        } finally {
            values.recycle()
        }
        updateCloseButton()
    }

    /** The message shown (a Spanned keeps its styling and links). */
    var message: CharSequence?
        get() = messageView.text
        @JvmName("assignMessage")
        set(value) = setMessage(value)

    fun setMessage(message: CharSequence?) {
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
        updateTexts()
    }

    fun setHeading(heading: CharSequence?) {
        headingView.text = heading
        headingView.visibility = if (heading.isNullOrEmpty()) GONE else VISIBLE
        updateTexts()
    }

    private fun updateTexts() {
        texts.visibility = if (headingView.visibility == GONE && messageView.visibility == GONE) GONE else VISIBLE
        // The bar fills the box's height: alone, it would fill all the room the box is given.
        leftBar.visibility = texts.visibility
    }

    /**
     * Colours the left bar by the kind of information, given as the ordinal of `InfoBarColor`: BLUE (information),
     * WARNING, ALERT.
     */
    fun setLeftBarColor(infoBarColor: Int) {
        val colour = BAR_COLOURS.getOrElse(infoBarColor) { BAR_COLOURS.first() }
        leftBar.setBackgroundColor(ContextCompat.getColor(context, colour))
    }

    /** Runs [listener] when the close button is clicked (and shows the button). */
    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClick = listener
        updateCloseButton()
    }

    private fun updateCloseButton() {
        closeButton.visibility = if (closeHides || onCloseClick != null) VISIBLE else GONE
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        /** The bar colour of each `InfoBarColor`, by ordinal. */
        val BAR_COLOURS = intArrayOf(R.color.nb_info, R.color.nb_warning, R.color.nb_alert)
    }
}
