package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.act.ActApi
import com.raltevo.android.vhbuildertools.act.ActRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory
import com.raltevo.android.vhbuildertools.connectivity.ConnectivityState
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.HttpClientBuilderFactory
import com.raltevo.android.vhbuildertools.network3.MoshiFactory
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.RetrofitFactory
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter

/**
 * The ACT repository that serves the promo banners: the banners of the ACT config at the address the
 * remote config gives ([ActUrlPathsConfig] under [ConnectivityState.CMS_URLS_KEY]), fetched through an
 * [ActApi] read with the app's Moshi. The first fetched list is kept and served again until a call
 * asks for a refresh. The app has one (the Hilt component's ActRepository binding): the main screen's
 * CMS load refreshes it, and the product list's promo banner reads it without a refresh.
 */
class PromoRepositoryImpl(
    private val remoteConfig: RemoteConfigService,
    private val brand: Brand
) : ActRepository() {
    private var cachedBanners: List<PromoBanner>? = null

    /**
     * The promo banners, from the kept list unless [forceRefresh]; a failed fetch (or no ACT address
     * in the remote config) is an [ErrorResult].
     */
    suspend fun fetchPromoBanners(forceRefresh: Boolean): Result2<List<PromoBanner>> {
        val cached = cachedBanners
        if (cached != null && !forceRefresh) return Success(cached)
        return try {
            val paths = remoteConfig.getObject(ActUrlPathsConfig::class.java, ConnectivityState.CMS_URLS_KEY)
                ?: throw IllegalStateException("No ACT address in the remote config")
            val banners = actApi(paths).fetchAct(paths.configPath).promoBanners
            cachedBanners = banners
            // The screens that read promotions synchronously take them from the account repository.
            AccountRepository.instance.promoBanners = banners
            Success(banners)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    private fun actApi(paths: ActUrlPathsConfig): ActApi {
        val moshi = MoshiFactory.provideMoshi(
            ImageUrlMoshiAdapter(brand, ProductSearchRepositoryFactory.provideEnvironment(), remoteConfig))
        return RetrofitFactory.create(moshi, s1(HttpClientBuilderFactory.provideHttpClientBuilder()),
            RetrofitFactory.parseUrl(paths.cmsConfigUrlBase), ActApi::class.java)
    }
}
