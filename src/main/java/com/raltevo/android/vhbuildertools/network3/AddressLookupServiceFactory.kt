/*
 * Builds the AddressLookupService. get() takes a Moshi, an s1 and the remote config service from
 * their providers on every call and hands them to the static provideAddressLookupService, which
 * can also be called directly. That method reads the addressLookupConfig object from remote config
 * and turns it into an endpoint string. It then passes the endpoint, the Moshi and the s1 to
 * RetrofitFactory.create.
 */
package com.raltevo.android.vhbuildertools.network3

import com.raltevo.android.vhbuildertools.addresslookup.AddressLookupService
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import dagger.internal.Factory
import javax.inject.Provider
import uk.co.ralvavio.nbrownapp.core.network.objects.NetworkServiceConfig

/**
 * Factory for creating AddressLookupService instances.
 * Uses an empty base URL when the remote config has no address lookup entry.
 */
class AddressLookupServiceFactory : Factory<AddressLookupService> {
    val moshiProvider: Provider<Moshi>
    val okHttpClientProvider: Provider<s1>
    val remoteConfigProvider: Provider<RemoteConfigService>

    constructor(
        moshiProvider: Provider<Moshi>,
        okHttpClientProvider: Provider<s1>,
        remoteConfigProvider: Provider<RemoteConfigService>
    ) {
        this.moshiProvider = moshiProvider
        this.okHttpClientProvider = okHttpClientProvider
        this.remoteConfigProvider = remoteConfigProvider
    }

    override fun get(): AddressLookupService {
        return provideAddressLookupService(
            moshiProvider.get(),
            okHttpClientProvider.get(),
            remoteConfigProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun provideAddressLookupService(
            moshi: Moshi,
            okHttpClient: s1,
            remoteConfigService: RemoteConfigService
        ): AddressLookupService {
            // The injected RemoteConfigService must also be a RemoteConfigReader, or this cast
            // throws ClassCastException.
            val networkServiceConfig = (remoteConfigService as RemoteConfigReader).getObject(
                NetworkServiceConfig::class.java,
                "addressLookupConfig"
            )
            val endpoint = if (networkServiceConfig != null) {
                // The URL is scheme, then ://, then host and path with nothing between them, so
                // path must carry its own leading slash before RetrofitFactory.parseUrl sees it.
                RetrofitFactory.parseUrl(
                    networkServiceConfig.scheme + "://" + networkServiceConfig.host + networkServiceConfig.path
                )
            } else {
                ""
            }
            return RetrofitFactory.create(moshi, okHttpClient, endpoint)
        }
    }
}
