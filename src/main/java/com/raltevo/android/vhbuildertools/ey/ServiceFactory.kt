/*
 * Builds z1 instances from y1 and hands out services created from them through b. createRetrofit
 * is the single assembly path. It sets a base URL, a converter from the shared Gson, and a q1 that
 * holds a WebViewCookieJar, the timeout constants, an optional HeaderInterceptor, the caller's
 * interceptors and the logging interceptor. The public create methods differ only in the URL, the
 * custom-header flag and the interceptor list they pass. cookieNames is process-wide state shared
 * with CookieHeaderInterceptor, and appCheck is resolved from AppContextHolder when this object is
 * first touched.
 */
package com.raltevo.android.vhbuildertools.ey

import android.content.Context
import android.webkit.URLUtil
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.remote.CorrelatedFetchService
import com.raltevo.android.vhbuildertools.network.AppCheckInterceptor
import com.raltevo.android.vhbuildertools.network.HeaderInterceptor
import com.raltevo.android.vhbuildertools.network2.AuthInterceptor
import com.raltevo.android.vhbuildertools.pt.q1
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfigStore
import com.raltevo.android.vhbuildertools.v7.FeatureFlags
import com.raltevo.android.vhbuildertools.vu.y1
import com.raltevo.android.vhbuildertools.vu.z1
import com.raltevo.android.vhbuildertools.zj.d
import com.raltevo.android.vhbuildertools.zu.Logger3
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import uk.co.ralvavio.nbrownapp.network.services.CMSContentService

object ServiceFactory {
    private const val CONNECT_TIMEOUT = 60
    private const val READ_TIMEOUT = 90
    private val loggingInterceptor = com.raltevo.android.vhbuildertools.eu.e().apply {
        r0 = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC
    }
    /**
     * Plain HashSet with no locking of its own, so callers must synchronize on it as
     * CookieHeaderInterceptor does.
     */
    val cookieNames: HashSet<String> = HashSet()
    /**
     * Object initialization runs this lookup on first access to any member, including cookieNames.
     */
    private val appCheck: d = AppContextHolder.component().appCheck.get() as d

    fun getCmsContentService(context: Context): Any {
        // Passes a fixed URL, no custom headers and no extra interceptors, so loggingInterceptor
        // is the only one passed to a.
        val retrofit = createRetrofit(
            "http://www.placeholder_thats_not_used.com/",
            false,
            null
        )
        return retrofit.b(CMSContentService::class.java)
    }

    /**
     * Generate bloomreach request id
     *
     * @return composite id in <firebase_instance_id>-ANDROID-dd-MM-yyyy-HH:mm:ss:SSS format
     */
    fun generateBloomreachId(): String {
        val id =
            TrackerProvider.getInstance().analytics?.getFirebaseInstanceId()
        // Only logs on failure; a null id still yields "null-ANDROID-…" and an empty one yields
        // "-ANDROID-…".
        if (id.isNullOrEmpty()) {
            Logger3.d("Failed to get unique id for bloomreach request")
        }
        // Locale.ENGLISH keeps the digits and format the same whatever the device locale.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy-HH:mm:ss:SSS", Locale.ENGLISH)
        val date = Date()
        return "$id-ANDROID-${simpleDateFormat.format(date)}"
    }

    fun createRetrofit(
        url: String,
        addCustomHeaders: Boolean,
        interceptors: List<Interceptor>?
    ): z1 {

        val builder = y1()

        if (!URLUtil.isValidUrl(url)) {
            builder.a("http://localhost/")
        } else {
            builder.a(url)
        }

        builder.c.add(com.raltevo.android.vhbuildertools.wu.a.c(GsonProvider.gson()))


        val client = q1().apply {
            j = WebViewCookieJar()
            // CONNECT_TIMEOUT gives 60 seconds here, while READ_TIMEOUT gives 90 seconds to both z
            // and A.
            y = com.raltevo.android.vhbuildertools.qt.d.b(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            z = com.raltevo.android.vhbuildertools.qt.d.b(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            A = com.raltevo.android.vhbuildertools.qt.d.b(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            f = true
            if (addCustomHeaders) {
                // HeaderInterceptor is added only when custom headers are requested and the remote
                // flag androidAkamaiBmpEnabled is on.
                if (FeatureFlags.isEnabled(
                        RemoteConfigStore.config,
                        "androidAkamaiBmpEnabled"
                    )
                ) {
                    a(HeaderInterceptor())
                }
            }

        }
        // Caller interceptors follow any HeaderInterceptor in list order, and a null list adds
        // none.
        interceptors?.let {
            for (interceptor in it) {
                client.a(interceptor)
            }
        }

        // Logging is passed last, after every other interceptor.
        client.a(loggingInterceptor)

        builder.a = s1(client)
        return builder.b()

    }

    fun <T> createServiceWithAppCheck(
        serviceClass: Class<T>,
        baseURL: String,
        addAuth: Boolean
    ): T {

        // App check comes before AuthInterceptor, whose addAuth flag is passed through unchanged.
        return createRetrofit(
            baseURL,
            true,
            mutableListOf(
                AppCheckInterceptor(
                    appCheck
                ),
                AuthInterceptor(addAuth)
            )
        ).b(serviceClass)
    }

    /**
     * Like createServiceWithAppCheck but without AuthInterceptor, and always for
     * CorrelatedFetchService.
     */
    fun createBlazeService(baseURL: String): Any {

        return createRetrofit(
            baseURL,
            true,
            mutableListOf(AppCheckInterceptor(appCheck))
        )
            .b(CorrelatedFetchService::class.java)

    }

    /**
     * Adds no interceptors beyond HeaderInterceptor, when its flag allows, and logging.
     */
    fun <T> createService(serviceClass: Class<T>, baseURL: String): T {
        return createRetrofit(baseURL, true, null).b(serviceClass)
    }
}
