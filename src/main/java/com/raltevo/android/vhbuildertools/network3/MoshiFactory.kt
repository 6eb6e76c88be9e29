/*
 * Builds the app's Moshi. get() takes the image URL adapter from its provider and passes it to
 * provideMoshi, which hands seven adapters in turn to one Moshi.Builder's a and then constructs
 * Moshi from that builder.
 */
package com.raltevo.android.vhbuildertools.network3

import com.raltevo.android.vhbuildertools.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider
import uk.co.ralvavio.nbrownapp.core.network.adapters.BigDecimalMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.adapters.BooleanMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.adapters.CurrencyMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.adapters.HtmlEncodedMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.adapters.LocalDateTimeMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.adapters.SkuMoshiAdapter

/**
 * Factory for creating Moshi instances with application-level adapters.
 */
class MoshiFactory : Factory<Moshi> {
    /**
     * Only this adapter is injected; the other six are created with no arguments on every
     * provideMoshi call.
     */
    val imageUrlAdapterProvider: Provider<ImageUrlMoshiAdapter>

    constructor(imageUrlAdapterProvider: Provider<ImageUrlMoshiAdapter>) {
        this.imageUrlAdapterProvider = imageUrlAdapterProvider
    }

    override fun get(): Moshi {
        return provideMoshi(imageUrlAdapterProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideMoshi(imageUrlMoshiAdapter: ImageUrlMoshiAdapter): Moshi {
            val config = Moshi.Builder()
            config.a(HtmlEncodedMoshiAdapter())
            config.a(SkuMoshiAdapter())
            config.a(CurrencyMoshiAdapter())
            config.a(BigDecimalMoshiAdapter())
            config.a(BooleanMoshiAdapter())
            // The injected adapter goes sixth, after the Boolean adapter and before the
            // LocalDateTime one.
            config.a(imageUrlMoshiAdapter)
            config.a(LocalDateTimeMoshiAdapter())
            // A new Moshi is returned on each call.
            return Moshi(config)
        }
    }
}
