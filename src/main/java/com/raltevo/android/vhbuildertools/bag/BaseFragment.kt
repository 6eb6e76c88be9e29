package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the bag page: the main screen's fragment base, with the accessors the bag's classes use
 * as calls ([mainActivity], [mainViewModel]) or as properties ([activityViewModel], [baseActivity]).
 */
abstract class BaseFragment : com.raltevo.android.vhbuildertools.productdetail.BaseFragment() {

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * Fills the bag page's injected fields from the singleton component, once (its Hilt base's
     * injection); other pages on this base (the loyalty page) are filled by their own.
     */
    private fun inject() {
        if (injected) return
        injected = true
        val page = this as? BagFragment ?: return
        val component = generatedComponent() as FragmentComponentImpl
        page.analyticsService = component.module.analyticsServiceProvider.get()
        page.crashReportingService = component.module.g.get()
        page.wishListItemHelper = component.module.wishListManager.get()
        page.loginUserHelper = component.module.authManagerProvider.get()
        page.nbFirebaseAnalytics = component.module.analyticsTracker.get()
        page.cartRepository = component.module.checkoutCartService.get()
    }

    /** The host as the main screen, or null. */
    fun mainActivity(): MainActivity? = mainActivity

    /** The main screen's shared view model. */
    fun mainViewModel(): MainViewModel = mainViewModel

    /** The main screen's shared view model. */
    val activityViewModel: MainViewModel
        @JvmName("activityViewModelValue")
        get() = mainViewModel

    /** The host as the app's base screen, or null. */
    val baseActivity: BaseActivity?
        @JvmName("baseActivityValue")
        get() = activity as? BaseActivity
}
