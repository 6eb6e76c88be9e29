/*
 * Shows the saved addresses so the delivery address can be changed. onCreateView inflates the
 * layout with data binding and must run before onViewCreated, which uses the lateinit binding to
 * connect the view model's LiveData streams to helper observers and to the progress, error and
 * checked-indicator views. Cached addresses are sorted and published at once, and when none are
 * cached, loading starts on the IO dispatcher. FailureDialogListener calls onFailure for its index
 * 0 button and onFailureAction otherwise, and onFailure either posts an empty selection result or
 * leaves the page.
 */
package com.raltevo.android.vhbuildertools.address3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.address4.AddressComparator
import com.raltevo.android.vhbuildertools.address4.AddressViewModel
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.viewbinding.ActionRecyclerBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressFragment : AddressBaseFragment() {
    @Inject
    lateinit var analyticsService: AnalyticsService

    internal val viewModel: AddressViewModel by viewModels()
    internal lateinit var binding: ActionRecyclerBaseBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base class result is ignored, and the returned view is always this fragment's own
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_address_change,
            container,
            false
        )

        // This lets binding expressions in the layout observe LiveData for as long as the view
        // lifecycle lasts.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the action bar title is set again after returning from
        // another screen, and nothing happens when addressActivity() returns null.
        val myActivity = addressActivity()
        if (myActivity != null) {
            val appTitle = getString(StringResources.address_change_address)
            myActivity.supportActionBar?.title = appTitle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            binding.actionButton.setOnClickListener(DispatchClickListener(this@AddressFragment, 17))

            // The list is the binding's recycler view, filled by the page's own observer (ListAdapterSetup: an
            // AddressChangeAdapter whose rows, tapped, save that address as the bag's delivery address); a save that
            // fails puts the earlier selection back (SelectionToggler). The plain rows this observer built into a
            // container instead could not be tapped (beside the adapter's, each address showed twice).
            addressesData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ListAdapterSetup(this@AddressFragment)))
            shippingErrorData.observe(viewLifecycleOwner, ObserverFunctionAdapter(SelectionToggler(this@AddressFragment)))
            // The chosen address, once saved as the bag's, goes to the host as its result (FragmentPairForwarder).
            selectedAddressIdData.observe(viewLifecycleOwner, ObserverFunctionAdapter(FragmentPairForwarder(this@AddressFragment)))

            // Ticks the row whose addressId equals the pair's second value and clears the rest.
            // Each child of containerLayout must be an AddressChangeItem or the cast throws, and
            // content that is not a Pair is ignored.
            selectedAddressIdData.observe(viewLifecycleOwner, Observer { data ->
                (data.peekContent() as? Pair<*, *>)?.run {
                    val addressId = this.second
                    for (index in 0 until binding.containerLayout.childCount) {
                        val items = (binding.containerLayout.getChildAt(index) as AddressChangeItem)
                        items.updateCheckedIndicator(addressId == items.address.addressId)
                    }
                }
            })

            loadingData.observe(viewLifecycleOwner, Observer {
                (it.peekContent() as? Boolean)?.let { isLoading ->
                    binding.progressEmpty.isVisible = isLoading
                }
            })

            // Non-null content shows its message and hides the retry button, falling back to the
            // generic error string when the content is not an ApiFailObject or has no message.
            // Null content hides the text and shows the retry button.
            errorData.observe(viewLifecycleOwner, Observer { data ->
                if (data.peekContent() != null) {
                    failedAddress = data.peekContent() as? ApiFailObject
                    binding.errorLayout.helpText.text = failedAddress?.message
                        ?: getString(StringResources.some_error_message)
                    binding.errorLayout.helpText.isVisible = true
                    binding.errorLayout.tryAgainButton.isVisible = false
                    binding.addressEmptyImage.isVisible = false
                } else {
                    binding.errorLayout.helpText.isVisible = false
                    binding.errorLayout.tryAgainButton.isVisible = true
                    binding.errorLayout.addressContainer.isVisible = false
                }
            })

            // Null content leaves the error layout as it is, unlike in the errorData observer.
            addressErrorData.observe(viewLifecycleOwner, Observer {
                if (it.peekContent() != null) {
                    binding.errorLayout.helpText.isVisible = true
                    binding.errorLayout.helpText.text = messageOf(it.peekContent())
                    binding.errorLayout.tryAgainButton.isVisible = false
                }
            })

            shippingErrorData.observe(viewLifecycleOwner, Observer {
                if (it.peekContent() != null) {
                    binding.errorLayout.helpText.isVisible = true
                    binding.errorLayout.helpText.text = messageOf(it.peekContent())
                    binding.errorLayout.tryAgainButton.isVisible = false
                }
            })

            val addresses = addressService.addresses
            if (addresses.isEmpty()) {
                // Nothing cached yet, load the addresses in the background
                CoroutineScope(Dispatchers.IO).launch { loadAddresses() }
            } else {
                // Cached addresses are ordered by AddressComparator and set synchronously, since
                // setting value is allowed only on the main thread, where onViewCreated runs.
                val items = addresses.sortedWith(AddressComparator())
                addressesData.value = ResultWrapper(items)
            }
        }

        // The screen is reported after all observers are registered, once per view creation.
        analyticsService.trackScreen("AddressChangeFragment")
    }

    override fun onFailure(failObject: ApiFailObject) {
        // backWhenCancel is checked first, so when both flags are set only the empty selection is
        // posted.
        if (failObject.backWhenCancel) {
            // This posts false with an empty id, which reaches FragmentPairForwarder and the
            // checked-indicator observer like a normal selection.
            viewModel.selectedAddressIdData.value = ResultWrapper(false to "")
        } else if (failObject.closePageWhenCancel) {
            addressActivity()?.onBackPressed()
        }

    }

    /**
     * Intentionally does nothing.
     */
    override fun onFailureAction(failObject: ApiFailObject) = Unit
}
