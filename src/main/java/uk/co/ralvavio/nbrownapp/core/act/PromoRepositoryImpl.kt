package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.act.ActApi
import com.raltevo.android.vhbuildertools.act.ActRepository
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success

/**
 * The ACT repository that serves the promo banners: the banners of the ACT config at
 * [paths]'s configPath, fetched through [actApi]. The first fetched list is kept and served
 * again until a call asks for a refresh.
 */
class PromoRepositoryImpl(
    private val actApi: ActApi,
    private val paths: ActUrlPathsConfig
) : ActRepository() {
    private var cachedBanners: List<PromoBanner>? = null

    /** The promo banners, from the kept list unless [forceRefresh]; a failed fetch is an [ErrorResult]. */
    suspend fun fetchPromoBanners(forceRefresh: Boolean): Result2<List<PromoBanner>> {
        val cached = cachedBanners
        if (cached != null && !forceRefresh) return Success(cached)
        return try {
            val banners = actApi.fetchAct(paths.configPath).promoBanners
            cachedBanners = banners
            // The screens that read promotions synchronously take them from the account repository.
            AccountRepository.instance.promoBanners = banners
            Success(banners)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
