/*
 * Shows the close-account screen: a list of rows built from content that the view model parses,
 * with the toolbar title and up arrow set on each resume. onViewCreated wires up the adapter and
 * its click handling, raises the loading flag, then posts the parsed items. The items observer
 * fills the adapter and lowers the flag, and a second observer forwards each flag event to the
 * main view model's loading value. Row clicks open URLs in an external activity, except the
 * payment button, which may ask for login instead.
 */
package com.raltevo.android.vhbuildertools.closeaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.viewbinding.FragmentCloseAccountBinding
import javax.inject.Inject
import com.raltevo.android.vhbuildertools.navigation.getNavigator as getLoginHandler
import com.raltevo.android.vhbuildertools.mainscreen.loading

class CloseAccountFragment : BaseMainFragment() {

    private lateinit var adapter: CloseAccountAdapter
    /**
     * The view model is scoped to this fragment, so a recreated view reuses the same parsed
     * content and LiveData.
     */
    private val viewModel: CloseAccountViewModel by viewModels()
    private lateinit var binding: FragmentCloseAccountBinding
    /**
     * This is a lateinit field, so it must be injected before onViewCreated, where trackScreen is
     * called without a check.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService

    companion object {
        private const val DEFAULT_ARG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_close_account, container, false)
        // Needed so LiveData bound in the layout through viewModel updates with the fragment's view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root

    }

    override fun onResume() {
        super.onResume()

        getMainActivity()?.showToolbar()

        // These are set on every resume, so coming back to this fragment restores its title and up
        // arrow over whatever an earlier screen left.
        getMainActivity()?.supportActionBar?.title = "Close Account"
        getMainActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = CloseAccountAdapter(
            onUrlClicked = { url -> openUrl(url) },
            onMakeAPaymentClick = { url -> if (FeatureFlags.instance.isEnabled()) {
                    getMainActivity()?.getLoginHandler()?.requireLogin()
                } else {
                    openUrl(url)
                }
             }
        )
        binding.recyclerView.adapter = adapter

        // Forwards the loading state to the shared screen loading indicator
        viewModel.isLoading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { loading ->
                getMainViewModel().loading.postValue(loading)
            }
        }

        // Each delivery swaps in the whole list, redraws every row, and then clears the loading
        // flag, so the indicator stays up until items arrive.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            adapter.notifyDataSetChanged()
            viewModel.isLoading.value = ResultWrapper(false)
        }

        // The flag is set at once, before the items are posted. postValue delivers on a later
        // main-thread pass, so the observer's false comes after this true and is not overwritten
        // by it.
        viewModel.isLoading.value = ResultWrapper(true)

        // content is read again each time the view is created, so after a view recreation the list
        // is rebuilt from the same parsed data.
        val items = viewModel.content?.items
        viewModel.items.postValue(items)

        TrackerProvider.getInstance().trackScreenView("Close Account", "Close Account")

        analyticsService.trackScreen("Close Account")
    }

    private fun openUrl(url: String) {
        Logger3.instance.info("CloseAccount url opening: $url")
        try {
            // A URL that no installed app can handle raises ActivityNotFoundException, which is
            // caught below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // The toast is skipped when the fragment has no context, for example after it has been
            // detached.
            context?.let {
                Toast.makeText(it, StringResources.error_no_browser_installed, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

}
