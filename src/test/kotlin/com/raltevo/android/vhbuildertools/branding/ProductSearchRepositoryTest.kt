/*
 * Starts a backend server and points the Remote Config defaults at it in setup, then calls the
 * repository's text search directly inside runBlocking and checks the first page of results. The
 * server is stopped after each test.
 */
package com.raltevo.android.vhbuildertools.branding

import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/** Searching products (job: search) through the product repository the started app's component hands out. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ProductSearchRepositoryTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        val component = AppContextHolder.getComponent()
        // These defaults are set in @Before, so they are in place before the test body fetches the
        // repository and searches.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, component.d.get().key()))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aTypedSearchListsTheMatchingProducts() = runBlocking {
        // The cast throws ClassCastException, failing the test, if the component hands out a
        // different implementation.
        val repository = AppContextHolder.getComponent().d0.get() as ProductSearchRepository

        val result = repository.searchProductsByText("dress")

        // Passing the result's text as the message shows the failure value whenever the search
        // does not return Success.
        assertTrue(result.toString(), result is Success)
        val products = (result as Success).value.products
        assertTrue(products.isNotEmpty())
        // This check would pass on an empty list, so the non-empty check above is needed. The
        // match ignores case, so "Maxi dress" and "DRESS" both count.
        assertTrue(products.all { it.name.contains("Dress", ignoreCase = true) })
        // The first page of results is numbered 0.
        assertEquals(0, result.value.currentPage)
    }
}
