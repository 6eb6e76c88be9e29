package com.raltevo.android.vhbuildertools.payment2

import android.graphics.Rect
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

/**
 * Base of the screens that take a card payment (the make-a-payment method screen and the
 * checkout pages): the info boxes above the card form, scrolling to a field, and the shared
 * main-screen flags the payment flow switches while it runs.
 *
 * The static helpers in the companion are the same operations for callers that hold only the
 * views or the shared view model.
 */
abstract class PaymentCardFragment : BaseFragment() {

    /** The host activity, or null while detached. */
    fun m(): FragmentActivity? = activity

    /**
     * The main screen's shared view model, kept in the host activity's store; needs an attached
     * activity.
     */
    fun sharedViewModel(): MainViewModel =
        ViewModelProvider(requireActivity())[MainViewModel::class.java]

    /** Shows [infoBox] with [title] and [message] in [color] and scrolls [scrollView] to it. */
    fun showInfoBox(
        infoBox: CloseableInfoBoxView,
        scrollView: ScrollView,
        title: String,
        message: Spanned,
        color: InfoBarColor
    ) = Companion.showInfoBox(infoBox, scrollView, title, message, color)

    /** Hides [infoBox], keeping its text. */
    fun hideInfoBox(infoBox: CloseableInfoBoxView) {
        infoBox.visibility = View.GONE
    }

    /**
     * Scrolls [scrollView] so that [view] (a descendant of it) sits [offset] pixels below the top
     * of the visible area.
     */
    fun scrollToView(scrollView: ScrollView, view: View, offset: Int) {
        scrollView.post {
            val bounds = Rect()
            view.getDrawingRect(bounds)
            scrollView.offsetDescendantRectToMyCoords(view, bounds)
            scrollView.smoothScrollTo(0, (bounds.top - offset).coerceAtLeast(0))
        }
    }

    companion object {

        /** Switches the shared loading flag (the main screen shows its spinner and blocks input). */
        @JvmStatic
        fun setLoading(sharedViewModel: MainViewModel, loading: Boolean) {
            sharedViewModel.isLoading.k(loading)
        }

        /**
         * Posts [value] once to the shared one-off event ([MainViewModel.pendingValue]), wrapped so
         * each observer handles it once.
         */
        @JvmStatic
        fun postBooleanEvent(sharedViewModel: MainViewModel, value: Boolean) {
            sharedViewModel.pendingValue.l(ResultWrapper(value))
        }

        /** Empties and hides [infoBox]. */
        @JvmStatic
        fun resetInfoBox(infoBox: CloseableInfoBoxView) {
            infoBox.setHeading(null)
            infoBox.setMessage(null)
            infoBox.visibility = View.GONE
        }

        /**
         * Fills [infoBox] with [title] (an empty title shows none) and [message], colours its bar
         * by [color], shows it and scrolls [scrollView] to its top. (Not @JvmStatic: the instance
         * method of the same signature would clash.)
         */
        fun showInfoBox(
            infoBox: CloseableInfoBoxView,
            scrollView: ScrollView,
            title: String,
            message: Spanned,
            color: InfoBarColor
        ) {
            infoBox.setHeading(title)
            infoBox.setMessage(message)
            infoBox.setLeftBarColor(color.ordinal)
            infoBox.visibility = View.VISIBLE
            scrollView.post {
                val bounds = Rect()
                infoBox.getDrawingRect(bounds)
                scrollView.offsetDescendantRectToMyCoords(infoBox, bounds)
                scrollView.smoothScrollTo(0, bounds.top)
            }
        }

        /**
         * Enables or disables [view] and, for a group, every view inside it, so a page cannot be
         * used while it is being left or is busy.
         */
        @JvmStatic
        fun updateState(view: View?, enabled: Boolean) {
            if (view == null) return
            view.isEnabled = enabled
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    updateState(view.getChildAt(index), enabled)
                }
            }
        }
    }
}
