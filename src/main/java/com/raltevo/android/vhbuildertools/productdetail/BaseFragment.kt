package com.raltevo.android.vhbuildertools.productdetail

import android.app.Activity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.createViewModelLazy
import com.raltevo.android.vhbuildertools.mainscreen.ActivityCreationExtras
import com.raltevo.android.vhbuildertools.mainscreen.ActivityViewModelFactory
import com.raltevo.android.vhbuildertools.mainscreen.ActivityViewModelStore
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Base of the main screen's content fragments (product details, listing, search, shop, free format,
 * influencer and be-inspired pages): typed access to the host activity and the main screen's
 * shared [MainViewModel]. Each accessor gives null while the fragment is detached or hosted by
 * another kind of activity.
 */
abstract class BaseFragment : androidx.fragment.app.c(), GeneratedComponentManager<Any> {

    /** The fragment's component (Hilt's [FragmentComponentManager]), as a Hilt fragment answers its entry points. */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    /**
     * Hilt's view-model factory over the fragment's own (a Hilt fragment's getDefaultViewModelProviderFactory), so
     * the pages' `by viewModels()` make the view models the application component binds.
     */
    override fun p(): ViewModelProvider.Factory = com.raltevo.android.vhbuildertools.gq.d.b(this, super.p())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectProductPage()
    }

    /**
     * Fills the product page's service fields from its activity's component (Hilt's
     * [FragmentComponentManager]), as the bag page's base does for the bag; once, and only for
     * [ProductDetailsFragment].
     */
    private fun injectProductPage() {
        val page = this as? ProductDetailsFragment ?: return
        if (productPageInjected) return
        productPageInjected = true
        val component = generatedComponent() as FragmentComponentImpl
        page.analyticsService = component.module.analyticsServiceProvider.get()
        page.wishListItemHelper = component.module.wishListManager.get()
        page.cartRepository = component.module.checkoutCartService.get()
    }

    private var productPageInjected = false

    /**
     * The main screen's view model, kept in the activity's store so every fragment shares the one
     * the activity uses; first access needs an attached activity.
     */
    val mainViewModel: MainViewModel by createViewModelLazy(
        viewModelClass = MainViewModel::class,
        storeProducer = ActivityViewModelStore(this),
        extrasProducer = ActivityCreationExtras(null, this),
        factoryProducer = ActivityViewModelFactory(this)
    )

    /** The main screen's (the activity's) view model: [mainViewModel]. */
    fun getActivityViewModel(): MainViewModel = mainViewModel

    /** [getActivityViewModel]. */
    fun activityViewModel(): MainViewModel = mainViewModel

    /** The host as the main screen. */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    /** [mainActivity], as the screens call it. */
    @JvmName("mainActivityOrNull")
    fun getMainActivity(): MainActivity? = mainActivity

    /** The host as the app's base screen. */
    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    /** The host as a [T]; the type is usually taken from the receiving variable. */
    inline fun <reified T : Activity> getHostActivity(): T? = activity as? T

    /** [getHostActivity]. */
    inline fun <reified T : Activity> baseActivity(): T? = getHostActivity<T>()
}
