package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Base of the bag page: the main screen's fragment base, with the accessors the bag's classes use
 * as calls ([mainActivity], [mainViewModel]) or as properties ([activityViewModel], [baseActivity]).
 */
abstract class BaseFragment : com.raltevo.android.vhbuildertools.productdetail.BaseFragment() {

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
