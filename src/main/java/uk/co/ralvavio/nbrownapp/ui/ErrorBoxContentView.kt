package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.raltevo.android.vhbuildertools.viewbinding.ErrorBoxContentBinding

/**
 * One error of a form's error summary: its message on a button that takes the user to the field in error. Screens
 * add one per error to their error container and remove it by its [text] once the error is fixed.
 */
class ErrorBoxContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ErrorBoxContentBinding.inflate(LayoutInflater.from(context))

    /** The message shown; empty until one is set. */
    var text: String = ""
        private set

    init {
        addView(binding.root)
    }

    /** Shows [message]; a click on it runs [onClick] (e.g. scrolling to the field). */
    fun setMessage(message: String?, onClick: () -> Unit) {
        text = message.orEmpty()
        binding.btnErrorMessage.text = text
        binding.btnErrorMessage.setOnClickListener { onClick() }
    }

    /** The same as [setMessage]. */
    fun showMessage(message: String?, onClick: () -> Unit) = setMessage(message, onClick)

    /** Shows [message]; a click on it runs [listener] (the pages' address3.ScrollToViewListener). */
    fun setMessage(message: String?, listener: View.OnClickListener) = setMessage(message) { listener.onClick(this) }

    /** The same as [setMessage]. */
    fun showMessage(message: String?, listener: View.OnClickListener) = setMessage(message, listener)
}
