package com.raltevo.android.vhbuildertools.sorting

import com.raltevo.android.vhbuildertools.g6.f0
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

    /** Replaces the configuration with a freshly loaded one and tells [loadResult]'s observers. */
    fun onLoaded(pages: List<PageItem>, loginImages: LoginImages) {
        this.pages = pages
        this.loginImages = loginImages
        isLoaded = true
        loadResult.postValue(true)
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
