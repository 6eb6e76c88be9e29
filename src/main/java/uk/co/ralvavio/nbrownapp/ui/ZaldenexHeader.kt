package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.raltevo.android.vhbuildertools.viewbinding.ZaldeNexHeaderBinding
import uk.co.ralvavio.nbrownapp.R

/**
 * The Zaldenex (fit advice) header of the size sheet: a hint to complete the fit profile and a button to edit it.
 * Its views (view_zaldenex_header) are inflated straight into this layout.
 */
class ZaldenexHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ZaldeNexHeaderBinding = ZaldeNexHeaderBinding.inflate(LayoutInflater.from(context), this)

    /** The hint to complete the profile, shown while it is incomplete. */
    val tvProfileHint: TextView = checkNotNull(findViewById(R.id.zaldenex_header_text))

    private val buttonText: TextView = checkNotNull(findViewById(R.id.tv_zaldenex_button_text))

    /** The label of the profile button. */
    fun setButtonText(text: CharSequence?) {
        buttonText.text = text
    }
}
