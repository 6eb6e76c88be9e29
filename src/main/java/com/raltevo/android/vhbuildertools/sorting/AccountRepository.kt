package com.raltevo.android.vhbuildertools.sorting

import java.time.LocalDateTime
import uk.co.ralvavio.nbrownapp.core.act.PromoBanner
import uk.co.ralvavio.nbrownapp.core.act.PromoRepositoryImpl
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.productmodels.PageSection
import java.io.Serializable

/**
 * The account configuration the CMS sends (the account menu's [pages], the account header's
 * [loginImages]), held once for the whole app.
 *
 * The CMS config loader fills it and then sets [isLoaded] and posts to [loadResult]; screens read
 * it from the one shared instance. Decompiled callers reach that instance through several
 * companion spellings (`get(DEFAULT)`, `forKey(KEY)`, `getInstance(Companion)`, `load(...)` ...),
 * which all give [instance]. [AccountDetails] is the same class.
 */
class AccountRepository {

    /** The account menu pages, top level first; each may carry sub-pages. */
    @Volatile
    var pages: List<PageItem> = emptyList()

    /** The account header images for the signed-in and signed-out states. */
    @Volatile
    var loginImages: LoginImages = LoginImages()

    /** Whether the configuration has been loaded at least once. */
    @Volatile
    var isLoaded: Boolean = false

    /** Posted after each load of the configuration: true on success, false on failure. */
    val loadResult: f0<Boolean?> = f0()

    /** The shop menu's categories from the CMS config (shown when the navigation service is off). */
    val categories: f0<List<SortingCategory>> = f0()

    /** The home screen's second tab as the CMS names it ([HomeTab.title]); null when the CMS sends none. */
    @Volatile
    var current: HomeTab? = null

    /** The home feed's rows as the CMS sends them; the feed's view model keeps only the rows it shows. */
    @Volatile
    var homeScreenData: HomeScreenData = HomeScreenData()

    /** Which audience-tagged home feed rows this user is shown ([HomeScreenFilter.matches]). */
    val homeScreenFilter: HomeScreenFilter = HomeScreenFilter()

    /** The free-format (marketing) pages from the CMS; a page is opened by its id. */
    val freeFormatPages: f0<List<PageSection>> = f0()

    /** The influencer pages from the CMS, by page number. */
    val pageCache: InfluencePageCache = InfluencePageCache()

    /** The credit account's status copy from the CMS ([CreditStatusConfig]); empty until a loader fills it. */
    val creditStatus: CreditStatusConfig = CreditStatusConfig()

    /**
     * The promotion banners of the ACT config as last fetched ([PromoRepositoryImpl] keeps this up to
     * date), for the screens that read promotions synchronously ([promoFor]).
     */
    @Volatile
    var promoBanners: List<PromoBanner> = emptyList()

    /** Replaces the configuration with a freshly loaded one and tells [loadResult]'s observers. */
    fun onLoaded(pages: List<PageItem>, loginImages: LoginImages) {
        this.pages = pages
        this.loginImages = loginImages
        isLoaded = true
        loadResult.postValue(true)
    }

    /**
     * Takes in a freshly loaded CMS configuration: the home feed's rows (a row's [HomeScreenItem.itemType]
     * is its `type` when the CMS names no other, as the model's default says), the shop categories,
     * the home screen's second tab, the free-format and influencer pages, the new credit account offer
     * (kept beside the repository, where the payment page reads it), then the account pages and header
     * images ([onLoaded], which marks the load done and tells [loadResult]'s observers).
     */
    fun onLoaded(config: CmsConfig) {
        homeScreenData = HomeScreenData(config.homeScreenData?.items?.map { it.withItemType() })
        categories.postValue(config.categories ?: emptyList())
        current = config.homeTab
        freeFormatPages.postValue(config.freeFormatPages ?: emptyList())
        pageCache.pages = config.influencePages
        com.raltevo.android.vhbuildertools.beinspired.BeInspiredStore.page = config.shopTheLook
        com.raltevo.android.vhbuildertools.accounts.RepositoryRegistry.accountRepository.data()
            .creditOffer.update(config.creditOffer)
        onLoaded(config.pages ?: emptyList(), config.loginImages ?: LoginImages())
    }

    /** Reports a failed load; what was loaded before stays. */
    fun onLoadFailed() {
        loadResult.postValue(false)
    }

    companion object {
        /** The shared repository. */
        @get:JvmName("sharedInstance")
        @JvmStatic
        val instance: AccountRepository by lazy { AccountRepository() }

        /** The names the decompiled callers pass to the accessors below; each is this companion. */
        @JvmStatic
        val DEFAULT: Companion get() = this
        @JvmStatic
        val KEY: Companion get() = this
        @JvmStatic
        val holder: Companion get() = this
        @JvmStatic
        val repository: Companion get() = this
        /** This companion under its own name, for callers that reach it through [AccountDetails]. */
        @get:JvmName("companion")
        val Companion: Companion get() = this

        /** This companion, as the promotion lookups' callers name it. */
        val current: Companion get() = this

        @JvmStatic
        fun from(owner: Companion): AccountRepository = owner.instance

        /**
         * The promotion to show in the bag ([inBag]) or on a product list ([inPlp]): the first of
         * [repository]'s banners flagged for that place and for Android, running now, and (when it
         * names categories) made for one the list's [searchUrl] contains; null when none is.
         * [placement] (1 for a list, 2 for the bag) repeats the place the flags give.
         */
        @JvmStatic
        fun promoFor(
            repository: AccountRepository,
            inBag: Boolean,
            inPlp: Boolean,
            searchUrl: String?,
            placement: Int
        ): ProductSummary? {
            val now = LocalDateTime.now()
            return repository.promoBanners.firstOrNull { banner ->
                banner.visibilityOptions.android &&
                    ((inBag && banner.showInBag) || (inPlp && banner.showInPlp)) &&
                    !now.isBefore(banner.startDate) && !now.isAfter(banner.endDate) &&
                    banner.category.let { categories ->
                        categories.isNullOrEmpty() ||
                            categories.any { searchUrl?.contains(it, ignoreCase = true) == true }
                    }
            }?.let { ProductSummary(it.offerTitle, it.offerCode, it.offerTerms, it.altText) }
        }

        /** [promoFor], as the bag names it. */
        @JvmStatic
        fun getAccountProductSummary(
            repository: AccountRepository,
            inBag: Boolean,
            inPlp: Boolean,
            searchUrl: String?,
            placement: Int
        ): ProductSummary? = promoFor(repository, inBag, inPlp, searchUrl, placement)

        @JvmStatic
        fun getInstance(): AccountRepository = instance
        @JvmStatic
        fun getInstance(owner: Companion): AccountRepository = owner.instance
        /** The repository given (callers that pass [instance] itself). */
        @JvmStatic
        fun getInstance(repository: AccountRepository): AccountRepository = repository
        @JvmStatic
        fun get(owner: Companion): AccountRepository = owner.instance
        @JvmStatic
        fun forKey(owner: Companion): AccountRepository = owner.instance
        @JvmStatic
        fun of(owner: Companion): AccountRepository = owner.instance
        @JvmStatic
        fun instance(owner: Companion): AccountRepository = owner.instance
        @JvmStatic
        fun load(owner: Companion): AccountRepository = owner.instance
        @JvmStatic
        fun getAccount(owner: Companion): AccountRepository = owner.instance
        @JvmStatic
        fun getAccountState(owner: Companion): AccountRepository = owner.instance
    }
}

/**
 * This row (and its nested rows) with [HomeScreenItem.itemType] set to its type when absent: a JSON
 * reader fills the fields it finds and skips the constructor default `itemType = type`.
 */
private fun HomeScreenItem.withItemType(): HomeScreenItem =
    copy(itemType = itemType ?: type, items = items.map { it.withItemType() })

/** The same repository under the name most callers give it. */
typealias AccountDetails = AccountRepository

/** The account header images: one list per sign-in state; either may be absent. */
data class LoginImages(
    val signedInImages: List<LoginImage>? = null,
    val signedOutImages: List<LoginImage>? = null
) : Serializable

/** One account header image; the header shows the first enabled one whose [signedIn] matches. */
data class LoginImage(
    val imageUrl: String? = null,
    val enabled: Boolean? = null,
    val signedIn: Boolean? = null
) : Serializable
