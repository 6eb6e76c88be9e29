/*
 * Loads the onboarding pages for one brand from the onboarding.json asset at construction time.
 * Moshi parses the asset as a map from brand key to a list of OnboardingItem. The brand's list is
 * then filtered by the feature_google_consent_mode remote config flag. Any exception while
 * reading, parsing or filtering is printed and leaves onboardingItems empty, so callers see no
 * pages.
 */
package com.raltevo.android.vhbuildertools.onboarding

import android.content.Context
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.rp.t1
import com.raltevo.android.vhbuildertools.sp.e
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class OnboardingItemsProvider(
    brand: Brand,
    remoteConfigService: RemoteConfigService,
    context: Context
) : n1() {
    val remoteConfigService = remoteConfigService
    val onboardingItems: List<OnboardingItem> = try {
        // A JSON null falls back to emptyMap(), and a missing brand key becomes an empty list
        // through orEmpty().
        context.assets.open("onboarding.json").use { it.readBytes() }.decodeToString().let {
            Moshi(Moshi.Builder()).c(
                t1.d(
                    Map::class.java,
                    String::class.java,
                    t1.d(List::class.java, OnboardingItem::class.java)
                ), e.a_3, null
            ).b(it) as Map<String, List<OnboardingItem>>? ?: emptyMap()
        }[brand.key()].orEmpty().run {
            // With the flag off, every page titled exactly "Google Consent Mode" is dropped; with
            // it on, the list is kept unchanged.
            if (!(remoteConfigService as RemoteConfigReader).getBoolean("feature_google_consent_mode")) filterNot {
                it.title == "Google Consent Mode"
            } else this
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        emptyList()
    }
}
