/*
 * Shows the enabled child pages of one account page, chosen by a JSON argument, and opens a child
 * when its row is tapped. getCurrentPage finds that page in the repository's tree and
 * getAvailablePages filters its children, and the adapter and the result callback both index into
 * that one filtered list. The tapped index survives recreation through the saved state, so the
 * callback can still find the page once the launched activity returns.
 */
package com.raltevo.android.vhbuildertools.accountpages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.AccessChecker
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.tx.PageNavigator
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.viewbinding.ParentPageBinding
import com.google.gson.Gson
import uk.co.ralvavio.nbrownapp.screens.accountScreen.ParentPageArgs

public class ParentPageFragment : ParentPageFragmentBase() {

    public companion object {
        /**
         * Depth-first, pre-order search: a parent is checked before its children, and the first
         * match in list order wins; null children count as empty.
         */
        public fun findPageById(pageId: Int, pages: List<PageItem>): PageItem? {
            for (page in pages) {
                if (page.pageId == pageId) {
                    return page
                }
                val children = page.children ?: emptyList()
                val childMatch = findPageById(pageId, children)
                if (childMatch != null) {
                    return childMatch
                }
            }
            return null
        }
    }

    /**
     * Index into the list from getAvailablePages, not into the full page tree; null until a page
     * has been tapped.
     */
    public var pageToGoPosition: Int? = null
    public lateinit var binding: ParentPageBinding
    public val pagesProvider: AccountDetails = AccountRepository.get(AccountDetails.Companion)
    public lateinit var analyticsService: AnalyticsService
    public lateinit var pageHelper: PageNavigator

    // A fragment always takes the first branch; the activity branch is never used here
    public val pageLauncher = if (Fragment::class.java == Fragment::class.java) {
        // Registered while the fragment is being constructed, since registerForActivityResult must
        // be called before the fragment is created.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PageResultCallback(this))
    } else {
        ((this as Any) as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PageResultCallbackCopy(this))
    }

    public override fun c0(savedInstanceState: Bundle?) {
        V0 = true
        if (savedInstanceState != null) {
            // Restores the index so that a result arriving after recreation still maps to the
            // tapped page.
            pageToGoPosition = savedInstanceState.getInt("pageToGoPosition")
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = ParentPageBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = findMainActivity()
        if (activity != null) {
            pageHelper = PageNavigator(activity)
        }

        val page = getCurrentPage()

        // A missing page is only logged: the screen still shows, with a null title and an empty
        // list, because getAvailablePages then finds no children.
        if (page == null) {
            ErrorReporter.logError(Exception("ParentPageFragment page not found"), "account_pages_display_failed")
        }

        binding.titleView.text = page?.title

        val context = binding.pagesList.getContext()
        val pages = getAvailablePages()

        val layoutManager = LinearLayoutManager(context)
        binding.pagesList.setLayoutManager(layoutManager)

        // A tap is ignored unless AccessChecker.isAllowed(500L) returns true. The index is stored
        // before launching so the result callback can look up the same page, and 1 is the request
        // code that callback checks for.
        var adapter = PageAdapter(pages) { index ->
            if (AccessChecker.isAllowed(500L)) {
                pageToGoPosition = index
                pageHelper.handlePageClick(pages[index], 1, pageLauncher)
            }
        }
        binding.pagesList.setAdapter(adapter)

        val listener = DispatchClickListener(this, 16)
        binding.backButton.setOnClickListener(listener)

        analyticsService.logScreenView("ParentPageFragment")
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        pageToGoPosition?.let { outState.putInt("pageToGoPosition", it) }
        super.onSaveInstanceState(outState)
    }

    public fun getCurrentPage(): PageItem? {
        val args = arguments
        val value = BundleKey.PARENT_PAGE.key
        var json: String? = null
        if (args != null) {
            json = args.getString(value)
        }
        var pageArgs: ParentPageArgs? = null
        if (json != null) {
            try {
                val gson = Gson()
                // The argument is URI-encoded JSON, and any decode or parse failure is treated
                // like a missing argument, which yields null.
                val parsed = gson.fromJson(Uri.decode(json), ParentPageArgs::class.java)
                pageArgs = parsed
            } catch (e: Exception) {
                pageArgs = null
            }
        }
        if (pageArgs != null) {
            return findPageById(pageArgs.pageId, pagesProvider.pages)
        }
        return null
    }

    /**
     * Recomputed on every call from the current arguments. A child is kept only when its condition
     * exists and enabled is exactly true, so a null condition or a null enabled drops it. Example:
     * children A (enabled), B (no condition) and C (enabled false) give [A].
     */
    public fun getAvailablePages(): ArrayList<PageItem> {
        val page = getCurrentPage()
        val children = page?.children ?: emptyList()
        val pages = ArrayList<PageItem>()
        for (item in children) {
            val condition = item.condition
            val isEnabled = condition?.enabled
            if (isEnabled == true) {
                pages.add(item)
            }
        }
        return pages
    }
}
