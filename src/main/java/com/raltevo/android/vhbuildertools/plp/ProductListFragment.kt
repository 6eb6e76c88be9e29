/*
 * Hosts the product list screen. onCreateView stores the parsed "plpArgs" on the view model and
 * returns a ComposeView rendering Content. onViewCreated runs afterwards and reads those args to
 * set the title, then starts a search or shows the products carried in the args.
 */
package com.raltevo.android.vhbuildertools.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.v7.c
import javax.inject.Inject
import uk.co.ralvavio.nbrownapp.product.feature.plp.PlpNavArgs

class ProductListFragment : BaseProductListFragment() {
    private val viewModel: PlpViewModel by viewModels()

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val arguments = arguments?.getString("plpArgs")
        try {
            if (arguments != null) {
                viewModel.navArgs.value = Moshi(Moshi.Builder()).a(PlpNavArgs::class.java).b(arguments)
            } else {
                viewModel.onNavArgsUnavailable(null)
            }
        } catch (e: Exception) {
            // A missing argument reports null, while a parse failure passes the raw string on to
            // onNavArgsUnavailable.
            viewModel.onNavArgsUnavailable(arguments)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                Content(
                    plpViewModel = viewModel,
                    analyticsService = analyticsService
                )
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navArgs = viewModel.navArgs.value
        // The title falls back from a non-empty pageTitle to a non-empty searchTerm, then to "";
        // for example, pageTitle "" with searchTerm "shoes" gives "shoes".
        viewModel.pageTitle.l(
            navArgs?.pageTitle?.takeIf { it.isNotEmpty() } ?: navArgs?.searchTerm?.takeIf { it.isNotEmpty() } ?: ""
        )
        val searchUrl = viewModel.navArgs.value?.searchUrl
        val searchTerm = viewModel.navArgs.value?.searchTerm
        // Either a search URL or a search term is enough to start a ProductSearchLoader; otherwise
        // the list comes from the args' productsList, which may be null.
        if (!searchUrl.isNullOrEmpty() || !searchTerm.isNullOrEmpty()) {
            c.q(w.K(viewModel), null, null, ProductSearchLoader(searchUrl, viewModel, searchTerm, null), 3)
        } else {
            viewModel.appendProducts(viewModel.navArgs.value?.productsList)
        }
    }
}
