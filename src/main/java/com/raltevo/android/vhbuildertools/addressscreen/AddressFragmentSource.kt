package com.raltevo.android.vhbuildertools.addressscreen

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.address3.AddressFragment
import com.raltevo.android.vhbuildertools.address3.AddressNewOrEditFragment
import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The pages of the address screen's nav host. */
object AddressFragmentSource {

    /**
     * The address screen's graph: the address list ([AddressFragment], route ADDRESS), its first page,
     * and the new-or-edit form ([AddressNewOrEditFragment], CHECKOUT_ADDRESS_NEW_OR_EDIT) its add and
     * edit buttons open.
     */
    val startFragment: (NavHostFragment) -> Unit = { navHost ->
        val navController = navHost.navController
        val builder = NavGraphBuilder(navController.navigatorProvider, BundleKey.ADDRESS.route(), null)
        val fragments = builder.provider.getNavigator(FragmentNavigator::class.java)
        builder.destination(FragmentNavigatorDestinationBuilder(fragments, BundleKey.ADDRESS.route(), AddressFragment::class))
        builder.destination(
            FragmentNavigatorDestinationBuilder(
                fragments, BundleKey.CHECKOUT_ADDRESS_NEW_OR_EDIT.route(), AddressNewOrEditFragment::class
            )
        )
        navController.setGraph(builder.build(), null)
    }
}
