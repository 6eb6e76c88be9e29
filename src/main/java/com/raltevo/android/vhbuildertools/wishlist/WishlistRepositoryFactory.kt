package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.network2.AuthInterceptor
import com.raltevo.android.vhbuildertools.network3.HttpClientBuilderFactory
import com.raltevo.android.vhbuildertools.network3.MoshiFactory
import com.raltevo.android.vhbuildertools.network3.RetrofitFactory
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.storage.TokenStorage
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

/**
 * Builds the application's [WishlistRepository]: a [WishlistRepositoryImpl] over the
 * [WishlistService] of the BFF endpoint in remote config (the endpoint of the app's product and
 * search requests), whose HTTP client adds the bearer token ([AuthInterceptor]: the customer's
 * token, else the anonymous one for the calls that allow it), reading JSON with the app's Moshi.
 */
object WishlistRepositoryFactory {

    @JvmStatic
    fun provideWishlistRepository(
        brand: Brand,
        crashReportingService: CrashReportingService,
        authRepository: AuthRepository,
        tokenStorage: TokenStorage,
        remoteConfigService: RemoteConfigService,
        coroutineScope: CoroutineScope,
    ): WishlistRepository {
        val environment = ProductSearchRepositoryFactory.provideEnvironment()
        val moshi = MoshiFactory.provideMoshi(ImageUrlMoshiAdapter(brand, environment, remoteConfigService))
        val builder = HttpClientBuilderFactory.provideHttpClientBuilder()
        builder.a(AuthInterceptor())
        val service = RetrofitFactory.create(
            moshi,
            s1(builder),
            ProductSearchRepositoryFactory.bffBaseUrl(remoteConfigService),
            WishlistService::class.java
        )
        return WishlistRepositoryImpl(
            authRepository,
            crashReportingService,
            tokenStorage,
            service,
            brand,
            coroutineScope
        )
    }
}
