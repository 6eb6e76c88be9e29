package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the address screens (the new-or-edit address page; the address list page through
 * [AddressBaseFragment]): typed access to the host, its snackbar, and the two answers to an API
 * failure ([onFailure] when dismissed, [onFailureAction] for the retry action).
 */
abstract class BaseFragment : androidx.fragment.app.c(), GeneratedComponentManager<Any> {

    /** Builds the fragment's component from its activity's (Hilt's [FragmentComponentManager]). */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /** The fragment's component, as Hilt's view-model factory asks its holder for it. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Hilt's view-model factory over the fragment's own, so the page's `by viewModels()` makes the bound view model. */
    override fun p(): androidx.lifecycle.ViewModelProvider.Factory =
        com.raltevo.android.vhbuildertools.gq.d.b(this, super.p())

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * Fills the address page's injected fields (the form page's, the list page's) from the singleton
     * component, once (their Hilt bases' injection).
     */
    private fun inject() {
        if (injected) return
        injected = true
        when (this) {
            is AddressNewOrEditFragment -> this.analyticsService = component().module.analyticsServiceProvider.get()
            is AddressFragment -> this.analyticsService = component().module.analyticsServiceProvider.get()
        }
    }

    private fun component() = componentManager.generatedComponent() as FragmentComponentImpl

    /** The host as the app's base screen; null while detached or hosted elsewhere. */
    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    /** Shows [message] in the host's snackbar; a null message shows nothing. */
    fun showFeedBack(message: SnackbarMessage?) {
        if (message != null) getBaseActivity()?.displaySnackbar(message)
    }

    /** Shows the plain [message] in the host's snackbar; a null message shows nothing. */
    fun showSnackbar(message: String?) {
        if (message != null) showFeedBack(SnackbarMessage(TextOrResId(message)))
    }

    /** Shows the page's loading view (id view_loading), when its layout has one. */
    fun showProgressBar() {
        loadingView()?.visibility = android.view.View.VISIBLE
    }

    /** Hides the page's loading view. */
    fun hideProgressBar() {
        loadingView()?.visibility = android.view.View.GONE
    }

    abstract fun onFailure(failObject: ApiFailObject)

    abstract fun onFailureAction(failObject: ApiFailObject)
}
