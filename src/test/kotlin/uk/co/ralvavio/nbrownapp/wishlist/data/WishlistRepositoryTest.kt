package uk.co.ralvavio.nbrownapp.wishlist.data

import backend.BackendServer
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.network2.TokenApi
import com.raltevo.android.vhbuildertools.network3.RetrofitFactory
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.storage.TokenStorage
import com.raltevo.android.vhbuildertools.token.AnonymousUserAccessToken
import com.raltevo.android.vhbuildertools.wishlist.WishlistService
import com.raltevo.android.vhbuildertools.wishlist.WishlistUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import uk.co.ralvavio.nbrownapp.core.network.adapters.SkuMoshiAdapter
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * Saving an item as a guest through the app's wishlist repository, against the stand-in backend; after a
 * restart the repository loads the list by the id it kept (GET wishlist/{id}).
 */
class WishlistRepositoryTest {
    /**
     * A fresh server is made for each test and stopped after it, so no wishlist carries over
     * between tests.
     */
    private lateinit var server: BackendServer
    /**
     * Outlives both repositories in the test, standing in for storage that survives a restart.
     */
    private val saved = HashMap<String, String>()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aGuestSavesAnItemAndARestartLoadsItByTheKeptId() = runBlocking {
        // The SKU adapter is registered so product numbers map to Sku5, as in the response JSON
        // test.
        val moshi = Moshi(Moshi.Builder().also { it.a(SkuMoshiAdapter()) })
        // The guest's anonymous token, sent as the app's auth interceptor sends it.
        val tokenApi = RetrofitFactory.create(moshi, s1(),
            RetrofitFactory.parseUrl(server.origin() + "/auth/realms/stub/protocol/openid-connect/token"), TokenApi::class.java)
        // Uses the client-credentials grant with the server's own client id and secret; Gson reads
        // the reply into the anonymous token type and only its access token is kept.
        val token = Gson().fromJson(
            tokenApi.requestToken("client_credentials", "openid", server.clientId(), server.clientSecret()).r().b!!.h(),
            AnonymousUserAccessToken::class.java,
        ).accessToken
        // Every call through this client carries the guest's bearer token, so the wishlist calls
        // are made as that guest.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val service = RetrofitFactory.create(moshi, s1(client), RetrofitFactory.parseUrl(server.baseUrl()), WishlistService::class.java)
        // A null value removes the key, so contains turns false again; consent is stored as the
        // text "true" or "false" under the consent key.
        val storage = object : TokenStorage {
            override fun get(key: String) = saved[key]
            override fun save(key: String, value: String?) { if (value == null) saved.remove(key) else saved[key] = value }
            override fun contains(key: String) = key in saved
            override fun saveConsent(granted: Boolean) = save(TokenStorage.CONSENT_KEY, granted.toString())
        }
        // Crash-reporting keys are dropped.
        val crashKeys = object : CrashReportingService {
            override fun setCustomKey(key: String, value: String) {}
        }
        val repository = WishlistRepositoryImpl(AuthRepositoryImpl(), crashKeys, storage, service, Brand.JACAMO,
            CoroutineScope(Dispatchers.IO))

        val outcomes = ArrayList<WishlistUpdated>()
        // Each update the repository reports is collected, so the count can be checked after the
        // call returns.
        val result = repository.addItems(listOf(Sku5("SB101") to 101), false) { outcomes += it }

        assertTrue(result is Success)
        assertEquals(listOf("SB101"), repository.getItems().map { it.value })
        val wishlistId = repository.wishlistState.value!!.wishlistId
        // The id is kept under "wishlistId", and that entry is all the restarted repository has to
        // go on.
        assertEquals(wishlistId, saved["wishlistId"])
        // One add gives exactly one reported update.
        assertEquals(1, outcomes.size)

        // A restart: a new repository on the same storage seeds the kept id and loads that list from the backend.
        val restarted = WishlistRepositoryImpl(AuthRepositoryImpl(), crashKeys, storage, service, Brand.JACAMO,
            CoroutineScope(Dispatchers.IO))
        // The state may be null or empty before the load finishes; first suspends until items
        // arrive, and after ten seconds withTimeout throws and fails the test.
        withTimeout(10_000) { restarted.wishlistState.first { !it?.items.isNullOrEmpty() } }
        assertEquals(listOf("SB101"), restarted.getItems().map { it.value })
        // The same id shows the kept list was loaded, not a new one made.
        assertEquals(wishlistId, restarted.wishlistState.value!!.wishlistId)
    }
}
