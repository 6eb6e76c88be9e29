/*
 * Supplies a new q1 on each call, with its settings applied in provideHttpClientBuilder, so
 * injected and direct callers get the same values.
 */
package com.raltevo.android.vhbuildertools.network3

import com.raltevo.android.vhbuildertools.pt.q1
import dagger.internal.Factory
import java.util.concurrent.TimeUnit

/**
 * Factory for the base HTTP client builder with connect, read and write timeouts.
 */
class HttpClientBuilderFactory : Factory<q1> {
    override fun get(): q1 = provideHttpClientBuilder()

    companion object {
        @JvmStatic
        fun provideHttpClientBuilder(): q1 =
            q1().apply {
                // y gets the d.b result for 60 seconds; z and A get it for 90 seconds.
                y = com.raltevo.android.vhbuildertools.qt.d.b(60L, TimeUnit.SECONDS)
                z = com.raltevo.android.vhbuildertools.qt.d.b(90L, TimeUnit.SECONDS)
                A = com.raltevo.android.vhbuildertools.qt.d.b(90L, TimeUnit.SECONDS)
                f = true
            }
    }
}
