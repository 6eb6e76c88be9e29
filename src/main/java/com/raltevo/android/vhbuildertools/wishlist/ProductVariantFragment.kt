/*
 * Hosts the wishlist route inside a Compose view, wrapped in the app theme and with the analytics
 * service supplied to the composition.
 */
package com.raltevo.android.vhbuildertools.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.theme.AppTheme

class ProductVariantFragment : BaseProductVariantFragment() {

    /**
     * Must be assigned before the composed content reads it, or Kotlin throws an
     * uninitialized-property exception.
     */
    lateinit var analyticsService: AnalyticsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Lets composables below, such as WishlistRoute, read the service through
                    // LocalAnalyticsService rather than taking it as a parameter.
                    CompositionLocalProvider(LocalAnalyticsService provides analyticsService) {
                        WishlistRoute()
                    }
                }
            }
        }
    }
}
