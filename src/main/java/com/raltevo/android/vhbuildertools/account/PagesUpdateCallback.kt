/*
 * Refreshes the account menu for a given signed-in state. It replaces the adapter's pages, passes
 * a false ResultWrapper to showLoading, and rewires the sign-in button's label and click listener
 * to match.
 */
package com.raltevo.android.vhbuildertools.account

import android.os.Build
import com.raltevo.android.vhbuildertools.pagekeys.CmsPageItem
import com.raltevo.android.vhbuildertools.pagekeys.PageKeyType
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources

internal class PagesUpdateCallback(
    private val fragment: AccountFragment
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        val menu = fragment.binding
        menu.pagesRecyclerView.adapter.apply {
            // The cast expects the recycler's adapter to be an AccountMenuAdapter, and any other
            // adapter throws here.
            this as AccountMenuAdapter
            // From TIRAMISU on, a Notifications entry is appended after the repository pages;
            // older versions get the repository list alone.
            items = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) fragment.pagesRepository.getPages(signedIn)
            else (fragment.pagesRepository.getPages(signedIn) + CmsPageItem(
                PageItem(name = PageKeyType.PAGE_NOTIFICATIONS.getValue(), type = PageKeyType.PAGE_NOTIFICATIONS.getValue(), title = "Notifications")
            ))
            d()
        }
        fragment.viewModel.showLoading.k(ResultWrapper(false))
        fragment.binding.signInButton.apply {
            text = fragment.w(if(signedIn) StringResources.sign_out else StringResources.sign_in)
            // A new AccountClickListener captures this signedIn value, replacing the button's
            // earlier action on every refresh.
            setOnClickListener(
                AccountClickListener(
                    signedIn = signedIn,
                    owner = fragment
                )
            )
        }
    }
}
