package com.raltevo.android.vhbuildertools.credit2

import android.content.Context
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.CreditDocumentsService
import com.raltevo.android.vhbuildertools.credit.CreditService
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.lv.AddressLookupRepository
import com.raltevo.android.vhbuildertools.lv.LoqateService
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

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
        val endpoint = RemoteConfig.instance.getEndpoint(false)
        val base = UrlUtils.ensureTrailingSlash("${endpoint?.protocol}://${endpoint?.host}:${endpoint?.port}${endpoint?.path}")
        val creditRepository = CreditDocumentRepository(
            crashReportingService,
            ServiceFactory.createServiceWithAppCheck(CreditDocumentsService::class.java, base, true),
            ServiceFactory.createServiceWithAppCheck(CreditService::class.java, base, true),
            authRepository,
            remoteConfigService,
        )
        val loqate = ServiceFactory.createService(LoqateService::class.java, base)
        return CreditCheckViewModel(context, AddressLookupRepository(brand, crashReportingService, loqate), creditRepository, authRepository, brand)
    }
}
