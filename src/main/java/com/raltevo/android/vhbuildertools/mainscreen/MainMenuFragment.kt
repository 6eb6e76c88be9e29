/*
 * Base for main-screen fragments that have an options menu. It sets the visibility of the bag,
 * wishlist, share and search items from the route name of the activity's current screen. On resume
 * it turns on the options menu and picks an action bar call by route, and on pause it passes false
 * to isLoading.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.view.Menu
import android.view.MenuInflater
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.routing.routeName

public abstract class MainMenuFragment : BaseMainFragment() {
    
    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val bagItem = menu.findItem(IdResources.bag_icon_fragment)
        val wishlistItem = menu.findItem(IdResources.btn_wishlist_icon)
        val currentScreen = mainActivity?.currentScreenName()
        
        // The bag route hides only the bag item and the wishlist route hides only the wishlist
        // item, leaving the other item as it was; every other screen shows both.
        when {
            currentScreen == routeName(BundleKey.BAG) -> bagItem?.setVisible(false)
            currentScreen == routeName(BundleKey.WISHLIST_COMPOSE) -> wishlistItem?.setVisible(false)
            else -> {
                bagItem?.setVisible(true)
                wishlistItem?.setVisible(true)
            }
        }
        
        val shareItem = menu.findItem(IdResources.share)
        val searchItem = menu.findItem(IdResources.search)
        
        // The check uses contains, so any screen name that includes the PDP route shows share and
        // hides search; a null name takes the else branch.
        if (currentScreen?.contains(routeName(BundleKey.PDP)) == true) {
            shareItem?.setVisible(true)
            searchItem?.setVisible(false)
        } else {
            shareItem?.setVisible(false)
            searchItem?.setVisible(true)
        }
    }
    
    public override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        
        mainActivity?.let { activity ->
            val currentScreen = activity.currentScreenName()
            val supportActionBar = activity.supportActionBar
            
            if (currentScreen == routeName(BundleKey.SEARCH) || currentScreen.contains(routeName(BundleKey.PARENT_PAGE))) {
                supportActionBar?.f()
            } else {
                supportActionBar?.u()
            }
        }
    }
    
    final override fun onPause() {
        super.onPause()
        mainViewModel.isLoading.k(false)
    }
}
