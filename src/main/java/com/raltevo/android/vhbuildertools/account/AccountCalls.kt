package com.raltevo.android.vhbuildertools.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.pagekeys.CmsPageItem
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.ValidateSessionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

// Members of the main screen, the session and the CMS pages under the names the account
// page's classes call them by.

/** The main screen's shared loading flag ([MainViewModel.isLoading]). */
val MainViewModel.showLoading: MutableLiveData<Boolean>
    get() = isLoading

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Checks the session off the main thread ([AuthManager.refreshTokens]) and hands [callback]
 * whether it is valid, on the main thread, since the callers update views and live data.
 */
fun AuthManager.refreshTokens(context: Context?, callback: (Boolean) -> Unit) =
    refreshTokens(context) { valid -> mainHandler.post { callback(valid == true) } }

/**
 * Checks off the main thread whether the customer is signed in with a still valid session, and hands
 * [callback] the answer on the main thread ([ValidateSessionLambda]).
 */
fun AuthManager.checkLoginStatus(context: Context?, callback: (Boolean) -> Unit) =
    CoroutineScope(Dispatchers.IO).launch { ValidateSessionLambda(this@checkLoginStatus, context, callback)(this) }

/** The account menu's pages as the CMS configuration lists them ([AccountRepository]). */
object AccountPages {

    /**
     * The top-level pages to show for the sign-in state: pages that need sign-in only while
     * signed in, one whose condition names a sign-in state only in that state, and none the CMS
     * has switched off.
     */
    fun getPages(signedIn: Boolean): List<CmsPageItem> =
        AccountRepository.instance.pages
            .filter { (signedIn || it.loginRequired != true) && it.condition?.enabled != false }
            .filter { (it.condition?.signedIn ?: signedIn) == signedIn }
            .map { CmsPageItem(it) }
}

/** RecyclerView.Adapter.notifyDataSetChanged. */
fun RecyclerView.Adapter<*>.d() = notifyDataSetChanged()

/** ActionBar.setDisplayHomeAsUpEnabled. */
fun ActionBar.o(showUp: Boolean) = setDisplayHomeAsUpEnabled(showUp)

