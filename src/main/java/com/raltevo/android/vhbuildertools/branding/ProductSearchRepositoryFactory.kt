package com.raltevo.android.vhbuildertools.branding

import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.h10.ProductDetailApi
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.j10.ProductSearchService
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.network3.HttpClientBuilderFactory
import com.raltevo.android.vhbuildertools.network3.MoshiFactory
import com.raltevo.android.vhbuildertools.network3.RetrofitFactory
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.pv.AppBuildConfig
import com.raltevo.android.vhbuildertools.recommendations.RecommendationsApi
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import uk.co.ralvavio.nbrownapp.core.network.objects.NetworkServiceConfig
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter

/**
 * Builds the application's [ProductSearchRepository]: its search, product-detail and
 * recommendations services are Retrofit services of the BFF endpoint in remote config
 * ("bffServiceEndpointConfig", the endpoint the app's other product and search requests use),
 * reading JSON with the app's Moshi (its image URLs resolved against the brand's image host).
 */
object ProductSearchRepositoryFactory {

    @JvmStatic
    fun provideProductSearchRepository(
        brand: Brand,
        crashReportingService: CrashReportingService,
        authRepository: AuthRepository,
        remoteConfigService: RemoteConfigService,
    ): ProductSearchRepository {
        val environment = provideEnvironment()
        val moshi = MoshiFactory.provideMoshi(ImageUrlMoshiAdapter(brand, environment, remoteConfigService))
        val client = s1(HttpClientBuilderFactory.provideHttpClientBuilder())
        val endpoint = bffBaseUrl(remoteConfigService)
        return ProductSearchRepository(
            brand,
            AppBuildConfig(),
            crashReportingService,
            environment,
            RetrofitFactory.create(moshi, client, endpoint, ProductSearchService::class.java),
            RetrofitFactory.create(moshi, client, endpoint, ProductDetailApi::class.java),
            authRepository,
            RetrofitFactory.create(moshi, client, endpoint, RecommendationsApi::class.java),
            remoteConfigService,
        )
    }

    /**
     * The backend environment: the one the debug screen stored under "environment" (by name, see
     * RestartAppAction) in the app's shared-pref service, production when none is stored.
     */
    @JvmStatic
    fun provideEnvironment(): Environment =
        AppContextHolder.getComponent().B.get().get("environment")?.let(Environment::valueOf) ?: Environment.PRODUCTION

    /**
     * The BFF base URL, scheme://host:port + path, from the remote config value
     * "bffServiceEndpointConfig". Throws IllegalStateException when remote config holds none (the
     * services cannot be built without one); the config service must be a [RemoteConfigReader].
     */
    @JvmStatic
    fun bffBaseUrl(remoteConfigService: RemoteConfigService): String {
        val config = (remoteConfigService as RemoteConfigReader)
            .getObject(NetworkServiceConfig::class.java, BFF_ENDPOINT_KEY)
            ?: throw IllegalStateException("No BFF endpoint ($BFF_ENDPOINT_KEY) in remote config")
        return RetrofitFactory.parseUrl("${config.scheme}://${config.host}:${config.port}${config.path}")
    }

    private const val BFF_ENDPOINT_KEY = "bffServiceEndpointConfig"
}
