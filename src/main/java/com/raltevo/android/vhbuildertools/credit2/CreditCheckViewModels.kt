package com.raltevo.android.vhbuildertools.credit2

import android.content.Context
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.CreditDocumentsService
import com.raltevo.android.vhbuildertools.credit.CreditService
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.network3.MoshiFactory
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.network.AppCheckInterceptor
import com.raltevo.android.vhbuildertools.network2.AuthInterceptor
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.lv.AddressLookupRepository
import com.raltevo.android.vhbuildertools.lv.LoqateService
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter

/**
 * Makes the credit application's view model ([CreditCheckViewModel]) for the Hilt view-model map, with its
 * services: the consumer-credit service and the document loader (signed-in calls, as the credit-wrapper service's)
 * and the address lookup ([AddressLookupRepository] over Loqate's Capture/Interactive calls).
 * GUESSED: no file shows their base addresses; both are the remote-config endpoint's root, read when the view
 * model is made (as CreditWrapperFactory reads it).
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
        val moshi = MoshiFactory.provideMoshi(
            ImageUrlMoshiAdapter(brand, ProductSearchRepositoryFactory.provideEnvironment(), remoteConfigService)
        ).delegate
        val endpoint = RemoteConfig.instance.getEndpoint(false)
        val base = UrlUtils.ensureTrailingSlash("${endpoint?.protocol}://${endpoint?.host}:${endpoint?.port}${endpoint?.path}")
        val creditRepository = CreditDocumentRepository(
            crashReportingService,
            ServiceFactory.createServiceWithAppCheck(CreditDocumentsService::class.java, base, true),
            moshiService(base, CreditService::class.java, true, moshi),
            authRepository,
            remoteConfigService,
        )
        val loqate = moshiService(base, LoqateService::class.java, false, moshi)
        return CreditCheckViewModel(context, AddressLookupRepository(brand, crashReportingService, loqate), creditRepository, authRepository, brand)
    }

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
