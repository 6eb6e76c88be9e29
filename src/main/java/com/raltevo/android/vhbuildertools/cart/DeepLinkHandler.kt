/*
 * Turns an incoming deep-link string into in-app navigation and reports the outcome as a
 * DeepLinkResult. handleDeepLink first loads the route table (DeepLinkConfig) from remote-config
 * JSON and keeps it in deepLinkConfig for later calls; while it is missing, every link fails. The
 * link is then stripped of tracking parameters, cut down to the part after the app host,
 * lowercased, and tested against each configured path list in a fixed order. Unsuccessful results
 * from that matching, including ones caused by thrown exceptions, are reported as non-fatal
 * errors.
 */
package com.raltevo.android.vhbuildertools.cart

import android.net.Uri
import com.raltevo.android.vhbuildertools.brand.BrandCodeProvider
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.deeplink.UriSanitizer
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.navdirection.toNavDirection
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.goToMainActivity
import com.raltevo.android.vhbuildertools.navigation.navigateWithDirection
import com.raltevo.android.vhbuildertools.navigation.returnToMainActivity
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.freeFormat.FreeFormatNavArgs
import uk.co.ralvavio.nbrownapp.screens.influencer.InfluencerNavArgs
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import com.google.gson.Gson
import java.util.Locale

class DeepLinkHandler(
  val navigator: Navigator?,
  val firebaseRepository: RemoteConfig = RemoteConfig.getInstance()
) {
  /**
   * Set only when the JSON parses; it stays uninitialized if the fetch status code is 0 or parsing
   * throws, so a later call tries again.
   */
  lateinit var deepLinkConfig: DeepLinkConfig

  /**
   * When login is required, it only asks the navigator to log in and returns a default result.
   * Otherwise both branches build the result with false and an error message; only a non-empty URL
   * adds PaymentInfo carrying the URL and the web text.
   */
  private fun buildMakePaymentResult(
    activity: BaseActivity
  ): DeepLinkResult =
    if (FeatureFlags.isLoginRequired()) {
      navigator?.requireLogin()
      DeepLinkResult()
    } else {
      val url = PaymentLinkFactory.create().getUrlForCode(BrandCodeProvider.getBrandCode())
      if (url != "") {
        val webText = activity.getString(StringResources.make_a_payment_from_web)
        DeepLinkResult(false, "Error, Can't open Make a payment", PaymentInfo(url, webText, true))
      } else {
        DeepLinkResult(false, "Error, Can't open Make a payment")
      }
    }

  fun handleDeepLink(context: BaseActivity, deepLink: String, plpSource: String?): DeepLinkResult {
    if (!this::deepLinkConfig.isInitialized) {
      // A status code of 0 skips loading, which leaves the field unset so the check below returns
      // the Init error.
      if(firebaseRepository.remoteConfig.fetchStatus.code != 0) {
        val rawDeeplinkConfig = firebaseRepository.getString("deeplink_paths")
        try {
          this.deepLinkConfig = Gson().fromJson(rawDeeplinkConfig, DeepLinkConfig::class.java)
        } catch (e: Exception) {
          Logger3.error("failed to convert deeplink config string from firebase to DeepLinkConfig object")
        }
      }
    }

    if (!this::deepLinkConfig.isInitialized) {
      // If config is still missing (e.g., firebase fetch failed or JSON parsing failed)
      Logger3.error("failed to fetch firebase config for deeplink")
      return DeepLinkResult(
        false,
        "Error, Can't Parse Link (Init): $deepLink"
      )
    }

    val config = deepLinkConfig
    val navigator = navigator
    // The parameters gclsrc and gad_source are removed before any matching.
    val uri = Uri.parse(deepLink)

    val cleanedUri = UriSanitizer.stripQueryParameters(listOf("gclsrc", "gad_source"), uri)

    val uriString = cleanedUri.split(context.getString(StringResources.host)).last()

    // The ROOT locale keeps matching locale-independent, e.g. /Product/123 becomes product/123.
    val appLink = uriString.lowercase(Locale.ROOT).removePrefix("/")
    Logger3.info("app link cleaned: $appLink")

    // in case we receive a deeplink with a format that only matches one of the regex patterns.
    var regexMatch: String? = null
    val regexPaths = config.regexPaths ?: listOf()
    // Takes the first capture group of the first pattern that yields a non-empty one; a pattern
    // without groups gives null and the loop moves on. The result is used only as the last-resort
    // product id.
    for (regexPath in regexPaths) {
      val match = Regex(regexPath).find(appLink) ?: continue
      regexMatch = match.destructured.toList().firstOrNull()
      if (regexMatch?.isNotEmpty() == true) break
    }

    return try {
      // Because matchesAnyPath is a substring test, a link containing entries from several lists
      // goes to the earliest branch. An empty link opens home.
      if (appLink.matchesAnyPath(config.homePaths) || appLink.isEmpty()) {
        navigator?.openHomeTab()
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.makePaymentPaths)) {
        buildMakePaymentResult(context)
      } else if (RemoteConfig.getInstance().isEnabled("loyaltyEnabled") && appLink.matchesAnyPath(config.loyaltyPaths)) {
        navigator?.navigateWithDirection(BundleKey.LOYALTY_HOME)
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.closeAccountPaths)) {
        // Navigation happens only from MainActivity, but the default result is returned either
        // way.
        if(navigator != null && navigator.activity is MainActivity) {
          navigator.navigateWithDirection(BundleKey.CLOSE_ACCOUNT)
        }
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.productPaths)) {
        // The last segment is the id, e.g. product/abc/123 gives 123.
        val productId = appLink.split("/").last()
        navigator?.openProduct(productId)
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.returnToMainPaths)) {
        navigator?.returnToMainActivity()
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.goToMainPaths)) {
        navigator?.goToMainActivity()
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.pagePaths)) {
        // Receives uriString in its original case with the leading slash. A null message counts as
        // success, which also happens when navigator is null.
        val errorMessage = navigator?.handleDeepLink(uriString)
        if (errorMessage == null) {
          DeepLinkResult()
        } else {
          DeepLinkResult(
            false,
            "Error parsing page: $uriString"
          )
        }
      } else if (appLink.matchesAnyPath(config.beInspiredPaths)) {
        openBeInspiredPosition(appLink, navigator)
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.influencerPaths)) {
        if (navigator != null) {
          // A non-numeric last segment makes toInt throw, which the catch below turns into the
          // Exception result.
          val influencerId = appLink.split("/").last().toInt()
          navigator.navigateTo(BundleKey.INFLUENCER.toNavDirection(InfluencerNavArgs(influencerId)), false)
        }
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.freeFormatPaths)) {
        if (navigator != null) {
          val freeFormatId = appLink.split("/").last().toInt()
          navigator.navigateTo(BundleKey.FREE_FORMAT.toNavDirection(FreeFormatNavArgs(freeFormatId)), false)
        }
        DeepLinkResult()
      } else if (appLink.matchesAnyPath(config.plpPaths) || appLink.matchesAnyPath(config.searchPaths)) {
        // searchUrl gets uriString, not the lowercased appLink.
        navigator?.openPlp(
          PlpNavArgs(
            query = CatalogueSearchQuery(searchUrl = uriString),
            plpSource = plpSource
          )
        )
        DeepLinkResult()
      } else if (regexMatch?.isNotEmpty() == true) {
        navigator?.openProduct(regexMatch)
        DeepLinkResult()
      } else {
        DeepLinkResult(
          false,
          "Error, Can't Parse Link: $uriString"
        )
      }
    } catch (e: Exception) {
      e.printStackTrace()
      DeepLinkResult(
        false,
        "Error, Can't Parse Link (Exception): $uriString"
      )
    }.also {
      // The Init failure above returns before reaching this block, so it is not reported here.
      if (!it.isSuccess) {
        val logMessage = buildString {
          append("Deeplink tryExecuteLink fail: ${it.errorMessage} , ")
          append(ErrorReporter.getDiagnosticInfo())
        }
        ErrorReporter.logNonFatal("parse_deeplink_failed", "Warning", Exception(logMessage))
      }
    }
  }

  /**
   * Case-insensitive substring test; a null list gives false, and an empty entry matches every
   * link.
   */
  private fun String.matchesAnyPath(paths: List<String>?): Boolean {
    return paths?.any { p ->
      contains(p.lowercase(Locale.ROOT))
    } ?: false
  }

  companion object {
    /**
     * Only the text after the first slash is parsed, e.g. be-inspired/3 gives position 2 and a/b/3
     * fails to parse. With no slash or a parse failure the position is null, and the main tab
     * opens in every case.
     */
    private fun openBeInspiredPosition(appLink: String, navigator: Navigator?) {
      val posIdx = appLink.indexOf("/")
      val position = if (posIdx != -1) {
        try {
          val posVal = appLink.substring(posIdx + 1).toInt()
          // Links carry a 1-based position; the tab expects a 0-based one.
          posVal - 1
        } catch (e: Exception) {
          Logger3.error("failed to parse beInspired position from deeplink provided link: $appLink")
          null
        }
      } else null
      navigator?.openMainTab(true, position)
    }
  }
}
