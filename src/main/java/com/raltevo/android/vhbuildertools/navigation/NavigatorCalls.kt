package com.raltevo.android.vhbuildertools.navigation

import android.content.Context
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.tx.PageNavigator
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/** Opens the home screen from this helper's activity ([NavigationHelper.openHomeScreen]). */
fun NavigationHelper.openHomeScreen(isInVirtualStock: Boolean = false) =
    NavigationHelper.openHomeScreen(this, isInVirtualStock)

/** Opens an account page by its type, as a click on it does ([PageNavigator.handlePageClick]). */
fun PageNavigator.openPage(page: PageItem) = handlePageClick(page)

/** Opens [url] in the app's web view ([UrlWebViewLauncher.openUrlWebView]). */
fun UrlWebViewActivity.Companion.openUrlWebView(context: Context, url: String?, loginRequired: Boolean) =
    UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)
