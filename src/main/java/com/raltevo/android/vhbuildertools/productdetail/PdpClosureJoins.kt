package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * The recommendations widget id the carousel click event sends ([RecommendationCarouselClickEvent]'s
 * WidgetID): the repository's site key, the same value the scroll event sends.
 */
val ProductSearchRepository.query: String get() = siteKey

/** Opens [url] in the app's web view ([UrlWebViewLauncher.openUrlWebView]). */
internal fun UrlWebViewActivity.Companion.openUrlWebView(context: Context, url: String?, loginRequired: Boolean) =
    UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)

/**
 * The Be Inspired carousel's "get more inspiration" action: the first commit's [ActivityActionLambda]
 * (opens the main screen's Be Inspired tab).
 */
@Suppress("FunctionName")
internal fun RecommendationsLoader(fragment: ProductDetailsFragment): () -> Unit = ActivityActionLambda(fragment)::invoke

/**
 * The page's sign-in helper (the app's [AuthManager]): the write-review flow asks it whether the
 * customer is signed in and signs in again from the stored tokens ([AuthManager.softLogin]).
 */
val ProductDetailsFragment.recommendationsHelper: AuthManager get() = AuthManager.getInstance()

/** Whether the customer is signed in ([AuthManager.isSignedIn]). */
fun AuthManager.isLoggedIn(): Boolean = isSignedIn()

/**
 * Whether the brand offers the wish list as the fallback of a failed add to bag (Remote Config
 * "feature_wishlist": key guessed, as no other caller reads it).
 */
fun com.raltevo.android.vhbuildertools.config.FeatureFlags.isWishlistEnabled(): Boolean =
    com.raltevo.android.vhbuildertools.productrepository.AppContextHolder.remoteConfig.isFeatureEnabled("feature_wishlist")

/**
 * Whether the added [sku] gets no after-add recommendations: the delivery subscription's
 * ([com.raltevo.android.vhbuildertools.config2.FeatureFlags.isExcluded], the same exclusion the
 * delivery options use).
 */
fun com.raltevo.android.vhbuildertools.config.FeatureFlags.isExcludedFromRecommendations(sku: String?): Boolean =
    com.raltevo.android.vhbuildertools.config2.FeatureFlags.isExcluded(sku)

/** Starts the AppsFlyer session the add-to-bag event is logged in ([BagAnalytics.start]). */
fun com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics.onItemAdded() =
    com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics.start()

/**
 * Logs AppsFlyer's af_add_to_cart for [variant] of [product]: price, product number, name, one
 * item and the site's currency (the same values the page's af_add_to_wishlist sends). Nothing is
 * logged when AppsFlyer is off for this build.
 */
fun com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics.trackAddToBag(
    context: Context,
    variant: com.raltevo.android.vhbuildertools.productmodels.ProductVariant,
    product: com.raltevo.android.vhbuildertools.productmodels.ProductDetails2,
) {
    if (!com.raltevo.android.vhbuildertools.config2.FeatureFlags.isAppsFlyerEnabled()) return
    val eventValues = HashMap<String, Any?>()
    eventValues["af_price"] = variant.price
    eventValues["af_content_id"] = product.productId
    eventValues["af_content_type"] = product.name ?: "NO_PRODUCT_NAME"
    eventValues["af_quantity"] = 1
    eventValues["af_currency"] = com.raltevo.android.vhbuildertools.locale.CountryConfig.getCurrency()
    com.appsflyer.AppsFlyerLib.getInstance().logEvent(context, "af_add_to_cart", eventValues)
}

/** A decompiled composable lambda ([com.raltevo.android.vhbuildertools.r1.s]) as a compose view's content. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.platform.ComposeView.setContent(content: com.raltevo.android.vhbuildertools.r1.s) =
    setContent((content as Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit>).asComposable())

/**
 * The titleless sheet host around a decompiled composable lambda, as the decompiled block
 * (`(p, changed) -> Unit`) a [com.raltevo.android.vhbuildertools.r1.s] runs.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ContentWrapperLambda(content: com.raltevo.android.vhbuildertools.r1.s): Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    val wrapper = com.raltevo.android.vhbuildertools.bottomsheet.ContentWrapperLambda(
        (content as Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit>).asComposable()
    )
    return { composer, _ -> com.raltevo.android.vhbuildertools.j1.callComposable(composer) { wrapper() } }
}

/** The specification's value holder ([ProductSpecification.productSpecificationProperties]). */
val com.raltevo.android.vhbuildertools.productmodels.ProductSpecification.properties
    get() = productSpecificationProperties
