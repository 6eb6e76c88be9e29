/*
 * Base for main-screen fragments. It lazily gets a MainViewModel shared with the host activity by
 * combining the activity's store, extras and factory producers. On creation it registers itself as
 * the activity's loading callback, and when loading finishes it passes false to isLoading.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import com.raltevo.android.vhbuildertools.payment2.BaseFragment
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public abstract class BaseMainFragment : BaseFragment(), LoadingCallback {
    
    /**
     * The lazy value is resolved on first access; reaching it while detached throws through
     * requireActivity.
     */
    val viewModelDelegate = createViewModelLazy(
        viewModelClass = MainViewModel::class,
        storeProducer = ActivityViewModelStore(this),
        extrasProducer = ActivityCreationExtras(null, this),
        factoryProducer = ActivityViewModelFactory(this)
    )
    
    val mainViewModel: MainViewModel
        get() = viewModelDelegate.value
    
    /**
     * The cast throws if the host is not a MainActivity; null comes back only when the fragment is
     * detached.
     */
    val mainActivity: MainActivity?
        get() = if (activity != null) activity as MainActivity else null

    /** [mainActivity], as the screens call it. */
    @JvmName("mainActivityOrNull")
    fun getMainActivity(): MainActivity? = mainActivity

    /** [mainViewModel], as the screens call it. */
    @JvmName("mainViewModelValue")
    fun getMainViewModel(): MainViewModel = mainViewModel
    
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity?.apply { loadingCallback = this@BaseMainFragment }
    }
    
    final override fun onLoadingFinished() {
        mainViewModel.isLoading.k(false)
    }
}
