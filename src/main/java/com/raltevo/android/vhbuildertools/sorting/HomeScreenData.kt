package com.raltevo.android.vhbuildertools.sorting

import com.raltevo.android.vhbuildertools.productmodels.InfluencePage
import java.io.Serializable

/** A home screen tab the CMS adds beside the home feed, under its [title]. */
data class HomeTab(val title: String = "") : Serializable

/**
 * The home feed's rows as the CMS sends them. [items] is replaced by the feed's view model with the
 * rows it can show (HomeFeedViewModel.refreshHomeItems).
 */
class HomeScreenData(
    @Volatile var items: List<HomeScreenItem>? = null
) : Serializable

/**
 * Which home feed rows this user is shown. A row may name audience parameters
 * ([HomeScreenItem.Config.params]); it is shown when each of them has that value among
 * [attributes], the user's current audience attributes. A row naming none is shown to everyone.
 */
class HomeScreenFilter {

    /** The user's audience attributes (parameter name to value). */
    @Volatile
    var attributes: Map<String, String> = emptyMap()

    /** True when every parameter in [params] has the same value among [attributes]. */
    fun matches(params: Map<String, String>): Boolean {
        val current = attributes
        return params.all { (name, value) -> current[name] == value }
    }
}

/** The influencer pages the CMS sent, by page number; null until they are loaded. */
class InfluencePageCache(
    @Volatile var pages: Map<Int, InfluencePage?>? = null
)
