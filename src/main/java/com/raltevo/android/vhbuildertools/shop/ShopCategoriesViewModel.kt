/*
 * Loads the top-level shop categories into LiveData. The remote-config flag
 * navigation_service_enabled picks the source. When the flag is on, it parses an endpoint config,
 * builds a NavigationService for the resulting URL and requests categories in an IO coroutine, and
 * CategoriesResponseCallback writes the outcome back. When it is off, it synchronously maps the
 * categories already held by AccountRepository. The companion mappers turn both source models into
 * Category trees and drop invalid nodes.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.buildinfo.BuildConfig
import com.raltevo.android.vhbuildertools.config.EndpointConfig
import com.raltevo.android.vhbuildertools.config.ServiceConfig
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.network.NavigationService
import com.raltevo.android.vhbuildertools.productmodels.CategoryNode
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.productrepository.NavigationRepository
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.SortingCategory
import com.raltevo.android.vhbuildertools.cart.BagError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopCategoriesViewModel : ViewModel() {
    val isLoading = MutableLiveData<ResultWrapper<Boolean>>()
    val categories = MutableLiveData<List<Category>>()
    val error = MutableLiveData<BagError>()
    val hasLoaded = MutableLiveData(false)

    fun loadCategories() {
        // Set before the branch so that observers see loading start even on the synchronous path.
        isLoading.value = ResultWrapper(true)

        val remoteConfig = AppContextHolder.remoteConfig
        val isNavConfEnabled = remoteConfig.getBoolean("navigation_service_enabled")
        if (isNavConfEnabled) {
            // Debug builds read the _debug key. A missing key or bad JSON is logged and treated as
            // null.
            val config: EndpointConfig? = try { Gson().fromJson(
                remoteConfig.getString(
                    if (BuildConfig.DEBUG) "navigationServiceConfig_debug" else "navigationServiceConfig"
                ),
                EndpointConfig::class.java
            ) } catch (e: Throwable) {
                Logger3.logger.error("config not found for navigation service", e)
                null
            }
            if (config == null) {
                // Goes through the callback so that a missing config sets the error and clears
                // loading the same way a failed request does.
                CategoriesResponseCallback(this).onError(
                    BagError.GENERAL_ERROR.code,
                    BagError.GENERAL_ERROR.message
                )
                return
            }

            val service =
                ServiceFactory.createService(
                    NavigationService::class.java,
                    UrlUtils.ensureTrailingSlash(config.scheme() + "://" + config.host() + config.path())
                )

            val navRepo =
                NavigationRepository(service)

            val callback =
                CategoriesResponseCallback(this)

            val configKey = if (BuildConfig.DEBUG) {
                "navigationServiceConfig_debug"
            } else {
                "navigationServiceConfig"
            }

            // Parses the same key a second time, through RemoteConfig.getInstance(), to get its
            // service config; any failure again falls back to null.
            val configString: ServiceConfig? = try {
                Gson().fromJson(
                    RemoteConfig.getInstance().getString(configKey),
                    EndpointConfig::class.java
                ).serviceConfig()
            } catch (e: Throwable) {
                Logger3.logger.error("config not found for navigation service", e)
                null
            }

            configString?.let {
                // The request runs in a fresh IO scope, separate from any scope owned by this view
                // model.
                CoroutineScope(Dispatchers.IO).launch {
                    navRepo.getCategories(it, callback)
                }
            } ?: let {
                callback.onError(
                    BagError.GENERAL_ERROR.code,
                    BagError.GENERAL_ERROR.message
                )
            }
        } else {
            // Falls back to an empty list when the repository holds no categories yet, so
            // categories becomes empty rather than null.
            val shopCategories =
                AccountRepository.getInstance(AccountDetails.instance).categories.value ?: emptyList()

            categories.value = shopCategories.mapNotNull {
                mapCategory(it)
            }
            isLoading.value = ResultWrapper(false)
        }
    }

    companion object {
        /**
         * A node needs a non-empty path and title; otherwise it and its whole subtree are dropped.
         */
        fun mapCategory(sortingCategory: SortingCategory): Category? {
            return if (sortingCategory.path?.isNotEmpty() != true || sortingCategory.title?.isNotEmpty() != true) {
                null
            } else {
                // each category has 1 extra link prepended to the list, called View All, with the same path as the parent category.
                val children = sortingCategory.children?.takeIf { it.isNotEmpty() }?.let { subCategories ->
                    arrayListOf(
                        Category(
                            path = sortingCategory.path,
                            name = "View All",
                            children = null
                        )
                    ).apply {
                        // Recurses, so the View All entry is added at every level that has
                        // children.
                        addAll(subCategories.mapNotNull {
                            mapCategory(it)
                        })
                    }
                }

                Category(
                    path = sortingCategory.path,
                    name = sortingCategory.title,
                    children = children
                )
            }
        }

        /**
         * Disabled nodes and nodes with an empty path or name are dropped, along with their
         * subtrees.
         */
        fun mapShopCategory(shopCategory: CategoryNode): Category? {
            return if (!shopCategory.isEnabled || shopCategory.path.isEmpty() || shopCategory.name.isEmpty()) {
                null
            } else {
                // Adds the "/shop/c/" prefix unless it is already there: "dresses" becomes
                // "/shop/c/dresses", and "/shop/c/dresses" stays as it is.
                val path = when {
                    shopCategory.path.startsWith("/shop/c/") -> shopCategory.path
                    else -> "/shop/c/" + shopCategory.path
                }

                // Unlike mapCategory, this adds no View All entry. A non-empty child list whose
                // nodes are all rejected becomes an empty ArrayList, not null.
                val children = shopCategory.children?.takeIf { it.isNotEmpty() }?.mapNotNull {
                    mapShopCategory(it)
                }?.let { ArrayList(it) }

                Category(
                    path = path,
                    name = shopCategory.name,
                    children = children
                )
            }
        }
    }
}
