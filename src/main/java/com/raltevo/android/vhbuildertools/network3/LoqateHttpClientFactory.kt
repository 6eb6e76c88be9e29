/*
 * Makes a second s1 for the key-interceptor path. get() takes the base s1 and the interceptor from
 * their providers on every call. provideLoqateHttpClient seeds a q1 from that s1, passes the
 * interceptor to the builder's a, then constructs a new s1 from the builder.
 */
package com.raltevo.android.vhbuildertools.network3

import com.raltevo.android.vhbuildertools.loqate.LoqateKeyInterceptor
import com.raltevo.android.vhbuildertools.pt.q1
import com.raltevo.android.vhbuildertools.pt.s1
import dagger.internal.Factory
import javax.inject.Provider
/**
 * Factory that creates a separate HTTP client for Loqate address search.
 *
 * The client is built from the base client with [LoqateKeyInterceptor] added.
 */
class LoqateHttpClientFactory : Factory<s1> {
    val okHttpClientProvider: Provider<s1>
    val loqateInterceptorProvider: Provider<LoqateKeyInterceptor>

    constructor(
        okHttpClientProvider: Provider<s1>,
        loqateInterceptorProvider: Provider<LoqateKeyInterceptor>
    ) {
        this.okHttpClientProvider = okHttpClientProvider
        this.loqateInterceptorProvider = loqateInterceptorProvider
    }

    override fun get(): s1 {
        return provideLoqateHttpClient(okHttpClientProvider.get(), loqateInterceptorProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideLoqateHttpClient(okHttpClient: s1, loqateInterceptor: LoqateKeyInterceptor): s1 {
            val builder = q1(okHttpClient)
            builder.a(loqateInterceptor)
            // The injected s1 is never returned; callers get the one built here.
            return s1(builder)
        }
    }
}
