/*
 * Builds the address repository the way the app's factories build it, pointed at a local backend
 * server started for each test, then drives its lookups. Remote Config defaults name the server;
 * one reader over them feeds both the key interceptor on the HTTP client and the service factory.
 * A crash reporter made in the test records each logged exception in a list. One test chains
 * search, expand and retrieve from a postcode to a filled address; the other checks that a failed
 * retrieval comes back as an error and is logged exactly once.
 */
package com.raltevo.android.vhbuildertools.lv

import android.app.Application
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.loqate.LoqateKeyInterceptor
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.network3.AddressLookupServiceFactory
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.LoqateHttpClientFactory
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.rm.e
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A postcode lookup through the app's address repository and its Loqate service as the app's factories build it
 * (Remote Config's addressLookupConfig, its loqate_api_key as each call's Key), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressLookupRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var repository: AddressLookupRepository
    /**
     * Collects every throwable passed to logException so the failure test can count them; JUnit
     * makes a new instance per test, so the list starts empty each time.
     */
    private val logged = mutableListOf<Throwable>()

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The defaults are set before the reader, client and service below are built from them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, "stub"))
        val remoteConfig = RemoteConfigReader(e(FirebaseRemoteConfig.getInstance()), Moshi(Moshi.Builder()))
        val client = LoqateHttpClientFactory.provideLoqateHttpClient(s1(), LoqateKeyInterceptor(remoteConfig))
        val service = AddressLookupServiceFactory.provideAddressLookupService(Moshi(Moshi.Builder()), client, remoteConfig)
        val crashReporting = object : CrashReportingService {
            override fun setCustomKey(key: String, value: String) {}
            override fun logException(throwable: Throwable) {
                logged += throwable
            }
        }
        // Takes the first brand in declaration order that is not the excluded one.
        repository = AddressLookupRepository(Brand.values().first { it != Brand.OXENDALES }, crashReporting, service)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aPostcodeLookupFillsAnAddress() = runBlocking {
        // single() throws unless the search gives exactly one item, and the cast throws if the
        // result is not a Success, so either case fails the test.
        val postcode = (repository.searchAddresses("M20 1AA") as Success).value.single()
        assertTrue(postcode is ContainerSearchItem)

        // Expanding the postcode's container must list more than one address.
        val addresses = (repository.findAddresses(postcode as ContainerSearchItem) as Success).value
        assertTrue(addresses.size > 1)

        val address = (repository.retrieveAddress(addresses.first() as AddressSearchItem) as Success).value
        assertEquals("M20 1AA", address.postcode)
        assertEquals("Manchester", address.town)
        assertEquals("Elm Road", address.addressLine1)
    }

    @Test
    fun aFailedRetrievalIsLoggedAndReturnedAsAnError() = runBlocking {
        // An id the backend does not know, so the retrieval fails inside the repository.
        val result = repository.retrieveAddress(AddressSearchItem("no-such-id", "", ""))
        assertTrue(result is ErrorResult)
        // Exactly one: the same failure logged twice would also fail here.
        assertEquals(1, logged.size)
    }
}
