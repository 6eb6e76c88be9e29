/*
 * Drives a screen that creates a new address or edits an existing one, with state held in
 * AddressViewModel2. onViewCreated wires the suggestion list, the buttons and one observer per
 * view-model event stream, and each observer hands its payload to a handler. Those handlers often
 * write further events back into the view model; for example, onMessage and onLoading both end by
 * setting progressEvent to false. Navigation arguments arrive as a URI-encoded JSON string and, on
 * first creation only, fill the form from an editable address. submitAddress either saves an
 * existing address or checks a new one on an IO coroutine, depending on whether
 * viewModel.addressId is set.
 */
package com.raltevo.android.vhbuildertools.address3

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.address4.AddressAction
import com.raltevo.android.vhbuildertools.address4.AddressViewModel2
import com.raltevo.android.vhbuildertools.address4.CheckAddressLambda
import com.raltevo.android.vhbuildertools.address4.SaveCustomerAddressCoroutine
import com.raltevo.android.vhbuildertools.addressdata.AddressRecord
import com.raltevo.android.vhbuildertools.addresslookup.AddressList
import com.raltevo.android.vhbuildertools.visibility.FindSuggestAddressEventData
import com.raltevo.android.vhbuildertools.addresslookup.AddressSuggestion
import com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.composeui.markTextViewSensitive
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.FilterBindingBase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.screens.address.AddressNewOrEditNavArgs
import uk.co.ralvavio.nbrownapp.ui.ErrorBoxContentView

class AddressNewOrEditFragment : BaseFragment() {

    /**
     * Read by trackScreen at the end of onViewCreated, so it must be assigned before then or the
     * lateinit access throws.
     */
    lateinit var analyticsService: AnalyticsService

    /**
     * Assigned in onCreateView; every method that touches the views must run after that.
     */
    internal lateinit var binding : FilterBindingBase
    /**
     * Stays null when the argument is missing or fails to parse; onSuggestion then navigates up
     * instead of showing feedback.
     */
    private var navArgs : AddressNewOrEditNavArgs? = null
    internal val viewModel: AddressViewModel2 by viewModels()

    /**
     * Replaces the list with one placeholder built from empty strings, the marker "NotFound" and
     * the localized not-found message, so the list shows a message rather than going blank.
     */
    internal fun addNotFoundSuggestion() {
        updateSuggestions(
            AddressList(
                listOf(
                    AddressSuggestion(
                        "",
                        "NotFound",
                        "",
                        "",
                        getString(StringResources.ADDRESS_NOT_FOUND_ERROR)
                    )
                )
            )
        )
    }

    internal fun scrollToSuggestion(suggestionView: View, additionalOffset: Int) {
        // scrollToDescendant is only available from API 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.scrollView.scrollToDescendant(suggestionView)
        } else {
            // This branch scrolls to an absolute y, so callers pass a position in the scroll
            // view's content, not one relative to the list's parent.
            binding.scrollView.scrollTo(0, additionalOffset)
        }
    }

    /**
     * A null list or an empty list clears the adapter and hides the suggestion area, but the
     * method still scrolls toward the list.
     */
    internal fun updateSuggestions(suggestions : AddressList?) {
        viewModel.isFullAddressSuggestionVisible.value = suggestions != null && !suggestions.items.isNullOrEmpty()
        // The cast only holds after onViewCreated has installed AddressSuggestionAdapter; an
        // earlier call throws.
        val adapter = binding.includedStateFour.rvAddressSuggestion.adapter as AddressSuggestionAdapter
        val newSuggestions = suggestions?.items ?: emptyList()
        adapter.items.clear()
        adapter.items.addAll(newSuggestions)
        // The whole list is replaced, so a full rebind is requested rather than item-level
        // changes.
        adapter.notifyDataSetChanged()

        binding.includedStateFour.rvAddressSuggestion.let { view ->
            val additionalOffset = view.y.toInt() + binding.includedStateFour.root.y.toInt()
            scrollToSuggestion(view, additionalOffset)
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_address_new_or_edit, container, false)
        // Ties LiveData-bound views to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A set addressId means an existing address is being edited; the title is set again on
        // every resume.
        if (viewModel.addressId != null) {
            getBaseActivity()?.let { activity ->
                activity.supportActionBar?.title = getString(StringResources.address_edit_address)
            }
        }
        else {
            getBaseActivity()?.let { activity ->
                activity.supportActionBar?.title = getString(StringResources.address_add_new)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Form state is persisted through the view model rather than written into outState.
        viewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first so that data-bound views read this view model from the start.
        binding.viewModel = viewModel
        binding.includedStateFour.rvAddressSuggestion.layoutManager = LinearLayoutManager(context)
        binding.includedStateFour.rvAddressSuggestion.adapter = AddressSuggestionAdapter { suggestion ->
            viewModel.selectSuggestion(suggestion)
        }
        binding.includedStateFour.addressSearch.btnSearch.setOnClickListener { viewModel.searchSuggestion() }
        // The first commit's AddressClickListener validates the form and submits it (nothing else built it); the button
        // only confirmed the address, so a form without a name got the general error and not the name's error box.
        binding.actionButton.setOnClickListener(AddressClickListener(this, 1))
        // Its action 0 (search again, which nothing built) is the confirmed box's "Change address" button.
        binding.shippingLayout.addressConfirmedBox.changeButton.setOnClickListener(AddressClickListener(this, 0))
        // Flags the search text field as sensitive content.
        markTextViewSensitive(binding.includedStateFour.addressSearch.tvContent)

        // Observers use viewLifecycleOwner so they are removed with the view. The as? casts turn a
        // payload of another type into null, which most handlers ignore; onProgress treats null as
        // hide, and onReset acts regardless.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            onNavigate(it?.getContentIfNotHandled() as? PageDescription)
        })
        viewModel.addressConfirmedEvent.observe(viewLifecycleOwner, Observer {
            onAddressConfirmed(it?.getContentIfNotHandled() as? AddressDetails)
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            onMessage(it?.getContentIfNotHandled() as? HashMap<String, Any>)
        })
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            // peekContent checks the type without consuming the event, so AddressResultHandler
            // receives the wrapper untouched; any other payload goes to onLoading.
            if (it?.peekContent() is FindSuggestAddressEventData) AddressResultHandler(this)(it) else
            onLoading(it?.getContentIfNotHandled() as? CommonObserverIo)
        })
        viewModel.dialogEvent.observe(viewLifecycleOwner, Observer {
            // Same split as above: an AddressList goes unconsumed to FirstResultHandler, and
            // anything else goes to onDialog.
            if (it?.peekContent() is AddressList) FirstResultHandler(this)(it) else
            onDialog(it?.getContentIfNotHandled() as? DialogObject)
        })
        viewModel.suggestionEvent.observe(viewLifecycleOwner, Observer {
            onSuggestion(it?.getContentIfNotHandled() as? Pair<Boolean, String>)
        })
        viewModel.progressEvent.observe(viewLifecycleOwner, Observer {
            onProgress(it?.getContentIfNotHandled() as? Boolean)
        })
        viewModel.resetEvent.observe(viewLifecycleOwner, Observer {
            onReset(it?.getContentIfNotHandled() as? SnackbarMessage)
        })
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            onRefresh(it?.getContentIfNotHandled() as? Refresh)
        })

        // The string is URI-decoded before Gson parses it; any exception yields null, which is
        // treated the same as no arguments.
        navArgs = arguments?.getString(BundleKey.CHECKOUT_ADDRESS_NEW_OR_EDIT.key)?.let { navArgsString ->
            try {
                Gson().fromJson(Uri.decode(navArgsString), AddressNewOrEditNavArgs::class.java)
            } catch (e : Exception) {
                null
            }
        }

        getBaseActivity()?.configureToolbarForPage()

        // Skipped after recreation, so the form contents that the view model kept are not
        // overwritten by the arguments.
        if (savedInstanceState == null) {
            viewModel.also { viewModel ->
                val editAddress = navArgs?.editAddress
                // A missing address or a non-editable one falls to the else branch and opens a
                // blank form that is fully editable.
                if (editAddress != null && editAddress.isEditable) {
                    viewModel.addressId = editAddress.addressId
                    // The address itself becomes fixed, and only the recipient and the description
                    // are prefilled for editing.
                    viewModel.isFullAddressEditable.value = false
                    viewModel.inputFields.recipientState.value = editAddress.recipientName
                    viewModel.inputFields.addressDescriptionState.value = editAddress.description

                    viewModel.isNewAddress.value = false

                    val fullAddressTextValue = ConfigHolder.formatAddress(
                        editAddress.addressDetails, false
                    )
                    // Shows the stored address as formatted text and keeps its raw details on the
                    // view model.
                    viewModel.setFullAddressText(fullAddressTextValue)
                    viewModel.confirmedAddressDetails = editAddress.addressDetails
                } else {
                    viewModel.isFullAddressEditable.value = true
                }
            }
        }

        analyticsService.trackScreen("AddressNewOrEditFragment")
    }

    override fun onFailure(failObject: ApiFailObject) {
        // Either flag closes the screen by navigating up; with neither flag set, the screen stays
        // open.
        if (failObject.getClosePageWhenCancel()) {
            findNavController().navigateUp()
        } else {
            if (failObject.getBackWhenCancel()) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onFailureAction(failObject: ApiFailObject) {
        // Retries by the event's ordinal. ADDRESS_NEW_UPDATE resubmits the form,
        // SC_DELIVERY_ADDRESS resaves viewModel.addressRecord when one exists, and any other value
        // does nothing.
        when (failObject.getEventEnum()) {
            AddressAction.ADDRESS_NEW_UPDATE.ordinal -> {
                submitAddress()
            }
            AddressAction.SC_DELIVERY_ADDRESS.ordinal -> {
                val selectedAddress = viewModel.addressRecord
                selectedAddress?.let { address ->
                    viewModel.saveAddress(address.editId, address.addressId, address.addressDetails)
                }
            }
        }
    }

    internal fun addErrorBox(view : View, offset : Int, message : String?) {
        // A null or empty message adds nothing. Each call appends a new box, so repeated calls
        // stack up rather than replace one another.
        if (message.orEmpty().isNotEmpty()) {
            val errorContentView = ErrorBoxContentView(requireContext()).apply {
                // Tapping the box's action scrolls back to the given view, using the offset for
                // older releases.
                setMessage(message) { scrollToSuggestion(view, offset) }
            }
            binding.includedStateThree.errorContainer.addView(errorContentView)
        }
    }

    private fun onRefresh(refresh : Refresh?) {
        // Runs only when the refresh carries an event enum, and reuses the retry logic of
        // onFailureAction.
        refresh?.getEventEnum()?.let {
            onFailureAction(ApiFailObject(refresh.getEventEnum(), refresh.getEventAction()))
        }
    }

    private fun onMessage(msg : HashMap<String, Any>?) {
        if (msg == null) return

        // Only a Boolean true under Progress starts loading; a missing key or false goes to the
        // else branch.
        if (msg[EventKey.Progress.key] == true) {
            viewModel.loadingEvent.value = ResultWrapper(CommonObserverIo(Resource.loading(data = null)))
        } else {
            // The FeedBack entry is tried first. An ApiFail entry is cast with a plain as, so a
            // value of another type throws.
            msg[EventKey.FeedBack.key]?.let { feedback ->
                showFeedBack(feedback as? SnackbarMessage)
            } ?: msg[EventKey.ApiFail.key]?.let { apiFail ->
                onFailure(apiFail as ApiFailObject)
            }
            // Clears the progress indicator after feedback or a failure, and also when neither key
            // is present.
            viewModel.progressEvent.value = ResultWrapper(false)
        }
    }

    private fun onNavigate(pds : PageDescription?) {
        if (pds != null) {
            navigate(pds, this)
        }
    }

    private fun onAddressConfirmed(addressDetails: AddressDetails?) {
        // Submits only when verifyAddress returns no messages; a non-empty list stops the flow
        // without showing anything here.
        if (addressDetails != null) {
            val undeliverableMessage : List<String> = ConfigHolder.verifyAddress(addressDetails)

            if (undeliverableMessage.isEmpty()) {
                submitAddress()
            }
        }
    }

    private fun onLoading(commonObserverIo: CommonObserverIo?) {
        if (commonObserverIo == null) return

        // On SUCCESS, shouldLoadAgain hands the result back to the view model; otherwise the
        // result is shown as suggestions.
        if (commonObserverIo.status === Status.SUCCESS) {
            if (commonObserverIo.shouldLoadAgain) {
                viewModel.updateCommonObserverIo(commonObserverIo)
            }
            else {
                val suggestions = commonObserverIo.data as? AddressList
                updateSuggestions(suggestions)

                // Data that is null or is not an AddressList reaches updateSuggestions as null,
                // which hides the list. The placeholder then adds one item and makes the
                // suggestion area visible again.
                if (suggestions?.items.isNullOrEmpty()) {
                    addNotFoundSuggestion()
                }
            }
        } else {
            // Only ERROR shows a snackbar; other statuses just reach the progress reset below.
            if (commonObserverIo.status === Status.ERROR) {
                showSnackbar(commonObserverIo.errorMessage)
            }
        }
        viewModel.progressEvent.value = ResultWrapper(false)
    }

    private fun onDialog(dialogObject : DialogObject?) {
        if (dialogObject != null) {
            val clazz : Class<*> = dialogObject.getResult()
            val msg : String = dialogObject.getMessage()
            // Only a PageDescription result is handled: its message is routed through onMessage as
            // an ApiFail, and other result classes are ignored.
            if (clazz === PageDescription::class.java) {
                onMessage(hashMapOf(Pair(EventKey.ApiFail.key, ApiFailObject(0, msg, true))))
            }
        }
    }

    private fun onSuggestion(suggestion : Pair<Boolean, String>?) {
        // true means success. With navArgs, a non-empty text shows as feedback, while an empty
        // text passes null and onMessage does nothing. Without navArgs the screen navigates up.
        if (suggestion?.first == true) {
            if (navArgs != null) {
                onMessage(if (suggestion.second.isNotEmpty()) {
                    hashMapOf(Pair(EventKey.FeedBack.key, SnackbarMessage(TextOrResId(suggestion.second))))
                } else {
                    null
                })
            } else {
                findNavController().navigateUp()
            }
        } else {
            if (suggestion?.second.orEmpty().isNotEmpty()) {
                // Replaces any pending confirmation with an empty one, which onAddressConfirmed
                // ignores. The feedback is then queued through messageEvent, whose handler also
                // clears progress.
                viewModel.addressConfirmedEvent.value = ResultWrapper(null)
                viewModel.messageEvent.value = ResultWrapper(hashMapOf(Pair(EventKey.FeedBack.key, SnackbarMessage(TextOrResId(suggestion?.second)))))
            }
        }
    }

    private fun onProgress(progressVisible : Boolean?) {
        if (progressVisible == true) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    private fun onReset(message : SnackbarMessage?) {
        // Pushes a success with no data through onLoading, shows the message, and then sends
        // Progress=false so that onMessage clears the progress indicator.
        viewModel.loadingEvent.value = ResultWrapper(CommonObserverIo(Resource.success(null)))
        showFeedBack(message)
        viewModel.messageEvent.value = ResultWrapper(hashMapOf(Pair(EventKey.Progress.key, false)))
    }

    internal fun submitAddress() {
        val copyIf = viewModel.addressId
        // A set addressId selects the edit path; otherwise the address is new and is checked
        // before it is saved.
        if (copyIf != null) {
            val selection = viewModel.buildSelectedAddress()
            if (selection != null) {
                val editAddress = navArgs?.editAddress
                val isSame =
                    editAddress?.recipientName == selection.addressId && editAddress?.addressDetails == selection.addressDetails && editAddress?.description == selection.description
                if (isSame) {
                    viewModel.saveAddress(copyIf, selection.addressId, selection.addressDetails)
                } else {
                    val addressRecord : AddressRecord = ConfigHolder.createAddressRecord(
                        copyIf,
                        selection.addressId,
                        selection.description,
                        selection.addressDetails,
                        FeatureFlags.addressFormat()
                    )
                    // Shows progress before the background work starts; the event handlers clear
                    // it later.
                    viewModel.progressEvent.value = ResultWrapper(true)
                    CoroutineScope(Dispatchers.IO).launch {
                        SaveCustomerAddressCoroutine(viewModel, addressRecord).invoke()
                    }
                }
            } else {
                // postValue delivers the error to onReset asynchronously on the main thread.
                viewModel.resetEvent.postValue(
                    ResultWrapper(
                    SnackbarMessage(
                            TextOrResId(
                                BagError.GENERAL_ERROR.getMessage()
                            ),
                            BagError.GENERAL_ERROR.getCode()
                        )
                    )
                )
            }
        } else {
            val selection = viewModel.buildSelectedAddress()
            if (selection != null) {
                viewModel.progressEvent.value = ResultWrapper(true)
                CoroutineScope(Dispatchers.IO).launch {
                    CheckAddressLambda(viewModel, selection)
                }
            } else {
                viewModel.resetEvent.postValue(
                    ResultWrapper(
                        SnackbarMessage(
                            TextOrResId(
                                BagError.GENERAL_ERROR.getMessage()
                            ),
                            BagError.GENERAL_ERROR.getCode()
                        )
                    )
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
