package com.raltevo.android.vhbuildertools.credit2

import android.content.Context
import com.raltevo.android.vhbuildertools.address.AddressApi
import com.raltevo.android.vhbuildertools.address.AddressCallback
import com.raltevo.android.vhbuildertools.address.AddressRepository
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.changeaddress.SelectAddressViewModel
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.CreditDocumentsService
import com.raltevo.android.vhbuildertools.credit.CreditService
import com.raltevo.android.vhbuildertools.credit.ui.CreditAgreementViewModel
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.network3.MoshiFactory
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.network.AppCheckInterceptor
import com.raltevo.android.vhbuildertools.network2.AuthInterceptor
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.changeaddress.AddressLookupViewModel
import com.raltevo.android.vhbuildertools.lv.AddressLookupRepository
import com.raltevo.android.vhbuildertools.loqate.LoqateKeyInterceptor
import com.raltevo.android.vhbuildertools.network3.AddressLookupServiceFactory
import com.raltevo.android.vhbuildertools.network3.HttpClientBuilderFactory
import com.raltevo.android.vhbuildertools.network3.LoqateHttpClientFactory
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import androidx.lifecycle.SavedStateHandle
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter

/**
 * Makes the credit application's view models for the Hilt view-model map: step one's ([CreditCheckViewModel]) with its
 * services: the consumer-credit service and the document loader (signed-in calls, as the credit-wrapper service's)
 * and the address lookup ([AddressLookupRepository] over Loqate's Capture/Interactive calls); step three's
 * ([creditAgreement]) and the change-address sheet's ([selectAddress]).
 * GUESSED: no file shows the credit services' base address; it is the remote-config endpoint's root, read when the
 * view model is made (as CreditWrapperFactory reads it).
 */
object CreditCheckViewModels {
    @JvmStatic
    fun create(
        context: Context,
        brand: Brand,
        crashReportingService: CrashReportingService,
        authRepository: AuthRepository,
        remoteConfigService: RemoteConfigService,
    ): CreditCheckViewModel {
        val creditRepository = creditRepository(brand, crashReportingService, authRepository, remoteConfigService)
        return CreditCheckViewModel(context, addressLookup(brand, crashReportingService, remoteConfigService), creditRepository, authRepository, brand)
    }

    /** The change-address sheet's address search ([AddressLookupViewModel]) over the same Loqate lookup as [create]. */
    @JvmStatic
    fun addressLookupViewModel(brand: Brand, crashReportingService: CrashReportingService, remoteConfigService: RemoteConfigService) =
        AddressLookupViewModel(addressLookup(brand, crashReportingService, remoteConfigService))

    /**
     * Loqate's service as the first commit's factories build it: at Remote Config's addressLookupConfig, on the base
     * client with [LoqateKeyInterceptor] (Remote Config's loqate_api_key as each call's Key).
     */
    private fun addressLookup(brand: Brand, crashReportingService: CrashReportingService, remoteConfigService: RemoteConfigService) =
        AddressLookupRepository(brand, crashReportingService, AddressLookupServiceFactory.provideAddressLookupService(
            MoshiFactory.provideMoshi(ImageUrlMoshiAdapter(brand, ProductSearchRepositoryFactory.provideEnvironment(), remoteConfigService)),
            LoqateHttpClientFactory.provideLoqateHttpClient(s1(HttpClientBuilderFactory.provideHttpClientBuilder()), LoqateKeyInterceptor(remoteConfigService)),
            remoteConfigService,
        ))

    /** Step three's [CreditAgreementViewModel] (documents and accepting the agreement) over the same services as [create]. */
    @JvmStatic
    fun creditAgreement(
        brand: Brand,
        crashReportingService: CrashReportingService,
        authRepository: AuthRepository,
        remoteConfigService: RemoteConfigService,
        savedStateHandle: SavedStateHandle,
    ): CreditAgreementViewModel = CreditAgreementViewModel(
        creditRepository(brand, crashReportingService, authRepository, remoteConfigService), authRepository, brand, savedStateHandle
    )

    private fun creditRepository(
        brand: Brand,
        crashReportingService: CrashReportingService,
        authRepository: AuthRepository,
        remoteConfigService: RemoteConfigService,
    ): CreditDocumentRepository {
        val base = base()
        return CreditDocumentRepository(
            crashReportingService,
            ServiceFactory.createServiceWithAppCheck(CreditDocumentsService::class.java, base, true),
            moshiService(base, CreditService::class.java, true, moshi(brand, remoteConfigService)),
            authRepository,
            remoteConfigService,
        )
    }

    /** The app's Moshi (its models' names and generated adapters). */
    private fun moshi(brand: Brand, remoteConfigService: RemoteConfigService): com.squareup.moshi.Moshi = MoshiFactory.provideMoshi(
        ImageUrlMoshiAdapter(brand, ProductSearchRepositoryFactory.provideEnvironment(), remoteConfigService)
    ).delegate

    /** The remote-config endpoint's root, read when a view model is made. */
    private fun base(): String {
        val endpoint = RemoteConfig.instance.getEndpoint(false)
        return UrlUtils.ensureTrailingSlash("${endpoint?.protocol}://${endpoint?.host}:${endpoint?.port}${endpoint?.path}")
    }

    /**
     * The change-address sheet's [SelectAddressViewModel]: the customer's address book through the address
     * service's own [AddressCallback] ([AddressRepository] over [AddressApi]), at the same base address as [create].
     */
    @JvmStatic
    fun selectAddress(
        brand: Brand,
        crashReportingService: CrashReportingService,
        remoteConfigService: RemoteConfigService,
    ): SelectAddressViewModel = SelectAddressViewModel(
        AddressRepository(crashReportingService, moshiService(base(), AddressApi::class.java, true, moshi(brand, remoteConfigService)))
    )

    /**
     * [service] at [base] on the app's service client (App Check, and the signed-in customer's token when [addAuth]),
     * reading JSON with the app's [moshi]: their models carry Moshi's names and generated adapters, not the shared Gson's.
     */
    private fun <T> moshiService(base: String, service: Class<T>, addAuth: Boolean, moshi: com.squareup.moshi.Moshi): T {
        val appCheck = AppContextHolder.component().appCheck.get() as com.raltevo.android.vhbuildertools.zj.d
        val shared = ServiceFactory.createRetrofit(base, true, mutableListOf(AppCheckInterceptor(appCheck), AuthInterceptor(addAuth)))
        return shared.delegate.newBuilder()
            .apply { converterFactories().clear() }
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(service)
    }
}
