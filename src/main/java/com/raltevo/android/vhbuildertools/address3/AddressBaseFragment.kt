package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity

/**
 * Base of the fragments hosted by [AddressActivity]: [BaseFragment] (its Hilt injection and the two
 * answers to an API failure dialog ([FailureDialogListener]): its first button runs [onFailure], any
 * other [onFailureAction]) with typed access to the host.
 */
abstract class AddressBaseFragment : BaseFragment() {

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
}
