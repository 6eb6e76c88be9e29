package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the fragments hosted by [AddressActivity]: typed access to the host, and the two answers
 * to an API failure dialog ([FailureDialogListener]): its first button runs [onFailure], any other
 * [onFailureAction].
 */
abstract class AddressBaseFragment : androidx.fragment.app.c(), GeneratedComponentManager<Any> {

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
     * Fills the address list page's injected fields from the singleton component, once (its Hilt
     * base's injection).
     */
    private fun inject() {
        if (injected) return
        injected = true
        val page = this as? AddressFragment ?: return
        val component = componentManager.generatedComponent() as FragmentComponentImpl
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }

    /** The last failure the page showed (its text is shown in the page's help text). */
    var failedAddress: ApiFailObject? = null

    /**
     * The text of an error the page's view model published: a text as it is, a failure's message, a
     * snackbar message's text; null for anything else.
     */
    fun messageOf(payload: Any?): CharSequence? = when (payload) {
        is CharSequence -> payload
        is ApiFailObject -> payload.errorMessage
        is SnackbarMessage -> payload.textResource.resolve(requireContext())
        else -> null
    }

    /** The host as the address screen; null while detached or hosted elsewhere. */
    fun addressActivity(): AddressActivity? = activity as? AddressActivity

    /** The failure dialog was dismissed. */
    abstract fun onFailure(failObject: ApiFailObject)

    /** The failure dialog's action (e.g. retry) was chosen. */
    abstract fun onFailureAction(failObject: ApiFailObject)
}
