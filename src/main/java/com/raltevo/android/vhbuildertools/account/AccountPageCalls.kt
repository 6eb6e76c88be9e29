package com.raltevo.android.vhbuildertools.account

import android.widget.FrameLayout
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.tx.PageNavigator
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

// The main screen's navigation under the names the account page's classes call it by.

/** Where the account page reads its menu pages from ([AccountPages]). */
val AccountFragment.pagesRepository: AccountPages
    get() = AccountPages

/** Opens account pages for the host screen; needs an attached activity. */
val AccountFragment.pageHelper: PageNavigator
    get() = PageNavigator(requireActivity() as BaseActivity)

/** Opens [page] ([PageNavigator.handlePageClick]); the account menu passes no page type or tags. */
fun PageNavigator.handlePageClick(page: PageItem, pageType: String?, pageTags: List<String>?) =
    handlePageClick(page)

/** The screen's navigator ([navigator]). */
val BaseActivity.navigator: Navigator
    get() = navigator()

/** Opens the login screen ([Navigator.openLogin]); the account page asks for no result and no frame. */
fun Navigator.openLogin(rootFrameLayout: FrameLayout?) = openLogin(requestCode = null)

/** The account menu's row click ([PageClickHandler]). */
internal typealias AccountMenuClickHandler = PageClickHandler
