/*
 * Fetches product details for product codes from a remote product service and reports the outcome
 * through a ResponseCallback. getProductsPage picks the page of codes, trims them, builds the URL
 * and hands it to executeRequest on an IO coroutine, which makes a blocking call and posts success
 * or error on the main dispatcher. The two share analyticsTag: getProductsPage starts the timer
 * and stores its tag, and executeRequest stops or cancels it, while a performance trace spans the
 * same request.
 */
package com.raltevo.android.vhbuildertools.productrepository

import android.net.Uri
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.remote.CorrelatedFetchService
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper

class ProductRepository {

    /**
     * Holds the tag of the latest timer started by getProductsPage; executeRequest stops or
     * cancels whichever tag is stored when it finishes, so overlapping calls on one instance share
     * it.
     */
    var analyticsTag = ""
    /**
     * Set on every getProductsPage call, even one that then fails on empty input; read only to
     * label the invalid-code log message.
     */
    var callType = BagRequestType.NONE

    /**
     * Blocks on execute(), so it must run off the main thread; every callback is launched on
     * Dispatchers.Main, and productCodes and type appear only in log text.
     */
    fun executeRequest(
        url: String,
        callback: ResponseCallback,
        productCodes: List<String>,
        type: BagRequestType
    ) {
        try {
            val service =
                ServiceFactory.createBlazeService("") as CorrelatedFetchService
            val bloomreachId = ServiceFactory.generateBloomreachId()

            val response = service.fetchRawWithCorrelationId(url, "application/json", bloomreachId)
                .execute()

            when {
                // If the body is not a ProductDetailsList the cast throws, and the catch block
                // reports error -1 instead.
                response.isSuccessful && response.body() != null -> {
                    val products = response.body() as ProductDetailsList
                    CoroutineScope(Dispatchers.Main).launch {
                        callback.onSuccess(products)
                    }
                    MPulseAnalyticsHelper.stopTimer(tag = analyticsTag)
                }
                else -> {
                    MPulseAnalyticsHelper.cancelTimer(tag = analyticsTag)
                    val responseError = response.errorBody()
                    // The error body is read once here; a 404 whose body is Record Not Found, with
                    // or without JSON quotes, becomes an empty onSuccess list, while a null body
                    // or other text takes the generic error branch.
                    if (response.code() == 404 && responseError?.string().let {
                            it.equals("\"Record Not Found\"") || it.equals("Record Not Found")
                        }
                    ) {
                        val error =
                            "No product found (404) - $productCodes , callType: ${type.name}"
                        ErrorReporter.logError(Exception(error), "product_service_error")

                        CoroutineScope(Dispatchers.Main).launch {
                            callback.onSuccess(ProductDetailsList(arrayListOf()))
                        }
                    } else {
                        val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
                        val error =
                            "doProductRequest error (${response.code()} , ${response.message()}) - $productCodes , callType: ${type.name} , $diagnosticInfo"
                        ErrorReporter.logNonFatal(
                            event = "product_service_error",
                            severity = "Error",
                            throwable = Exception(error)
                        )

                        CoroutineScope(Dispatchers.Main).launch {
                            callback.onError(response.code(), response.message())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Service creation, the call and the cast all throw into here; the code is -1 and a
            // null message becomes an empty string.
            Logger3.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                callback.onError(-1, e.message.orEmpty())
            }
            MPulseAnalyticsHelper.cancelTimer(tag = analyticsTag)
        }
    }

    fun getProductsPage(
        productCodes: List<String>,
        callback: ResponseCallback,
        type: BagRequestType,
        callPage: Int? = null
    ) {
        // Without callPage all codes are sent. Otherwise, for 25 codes and a limit of 10, page 1
        // takes indices 10 to 19, and page 2 computes 20 to 30, which passes the size, so drop(20)
        // returns the last 5.
        val pagingCodes = if (callPage != null) {
            val maxItems = RemoteConfig.getInstance().getLong("productApiPageLimit")
                .toInt()
            val startIndex = callPage * maxItems
            val endIndex = startIndex + maxItems

            if (endIndex > productCodes.size) {
                productCodes.drop(startIndex)
            } else {
                productCodes.subList(startIndex, endIndex)
            }
        } else {
            productCodes
        }
        callType = type
        // A page past the end, such as page 3 of those 25 codes, lands here; this error is
        // reported synchronously on the caller's thread, not on Main.
        if (pagingCodes.isEmpty()) {

            val error = BagError.GENERAL_ERROR
            callback.onError(
                error.getCode(),
                error.getMessage(),
            )
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // With no configured endpoint the coroutine ends before the trace or timer starts, and
            // the callback is not called.
            val serviceEndpoint = RemoteConfig.getInstance().getEndpoint(isPartialPath = true) ?: return@launch

            val trace = FirebasePerformance.getInstance().newTrace("product_service_request")
            trace.start()
            analyticsTag = MPulseAnalyticsHelper.startTimer(timeTag = "product_service")

            // Longer codes are cut down to their 5-character base product code
            val validProductCodes = pagingCodes.mapNotNull { productCode ->
                when {
                    // Exactly five characters pass unchanged; shorter codes are logged and
                    // dropped, and two codes sharing their first five characters both stay in the
                    // list.
                    productCode.length == 5 -> productCode
                    productCode.length >= 5 -> productCode.substring(0, 5)
                    else -> {
                        val msg =
                            "Invalid product code sent to product repository: $productCode , callType: ${callType.name}"
                        Logger3.d(msg)
                        ErrorReporter.logError(Exception(msg), "product_service_error")
                        null
                    }
                }
            }

            val urlForAuthenticationCert = if (validProductCodes.isNotEmpty()) {
                val baseProductIds = validProductCodes.joinToString(",")
                val endpoint = UrlUtils.ensureTrailingSlash(
                    "${serviceEndpoint.scheme}://${serviceEndpoint.host}:${serviceEndpoint.port}${
                        serviceEndpoint.path
                    }"
                )

                // One code becomes a path segment, as in .../product/{version}/12345; several
                // become a comma list, as in .../products/{version}?baseProducts=12345,67890.
                val serviceUrl = if (validProductCodes.size == 1) {
                    "${endpoint}product-detail-service/product/${FeatureFlags.productServiceVersion}"
                } else {
                    "${endpoint}product-detail-service/products/${FeatureFlags.productServiceVersion}"
                }

                val uriBuilder = Uri.parse(serviceUrl).buildUpon()

                if (validProductCodes.size == 1) {
                    uriBuilder.appendPath(validProductCodes[0])
                } else {
                    uriBuilder.appendQueryParameter("baseProducts", baseProductIds)
                }

                uriBuilder.build()
                    .toString()
            } else {
                Logger3.d("No valid product codes sent to product repository")
                null
            }

            // Reached only when every code was too short, since a non-empty list always yields a
            // URL; the timer and trace end here because executeRequest never runs.
            if (urlForAuthenticationCert.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    val bagError = BagError.GENERAL_ERROR
                    callback.onError(
                        bagError.getCode(),
                        bagError.getMessage(),
                    )
                }
                val error =
                    "Request fail with empty Url: No valid product codes sent to product repository - $pagingCodes , callType: ${type.name}"
                val throwable = Exception(error)
                ErrorReporter.logNonFatal(
                    event = "product_service_error",
                    severity = "Warning",
                    throwable = throwable,
                )
                MPulseAnalyticsHelper.cancelTimer(tag = analyticsTag)
                trace.stop()
            } else {
                // executeRequest blocks this coroutine until the response is handled, so the trace
                // stopped afterwards covers the whole request; pagingCodes, not the trimmed codes,
                // go into its log messages.
                CoroutineScope(Dispatchers.IO).launch {
                    executeRequest(
                        urlForAuthenticationCert,
                        callback,
                        pagingCodes,
                        type
                    )
                    trace.stop()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
