package com.raltevo.android.vhbuildertools.shop

import android.os.Looper
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/** Browse the shop's categories (job: shop categories): the shop page's view model asks the navigation service. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ShopCategoriesViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand))
    }

    @After
    fun stop() = server.stop()

    private fun loaded(viewModel: ShopCategoriesViewModel): ShopCategoriesViewModel {
        viewModel.loadCategories()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value?.peekContent() != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun theShopPageListsTheCategoriesOfTheNavigationService() {
        val viewModel = loaded(ShopCategoriesViewModel())

        assertNull(viewModel.error.value)
        val categories = viewModel.categories.value!!
        assertTrue(categories.isNotEmpty())
        assertTrue(categories.all { it.name.isNotEmpty() && it.path.startsWith("/shop/c/") })
    }

    @Test
    fun anUnreachableServiceIsANetworkError() {
        server.stop()
        val viewModel = loaded(ShopCategoriesViewModel())

        assertEquals(BagError.NETWORK_ERROR, viewModel.error.value)
        assertNull(viewModel.categories.value)
    }
}
