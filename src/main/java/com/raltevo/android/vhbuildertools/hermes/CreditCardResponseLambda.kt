package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.w1
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * A credit call's response: handed to [ResponseHandler] (the credit wrapper's balance answer), its
 * body in the copied `ResponseBody` type the handler reads.
 */
internal class CreditCardResponseLambda(
    private val service: ServiceWrapper,
    private val response: Response<ResponseBody>,
    private val callback: ResponseCallback,
    private val timerId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val copied: Response<h2> = if (response.isSuccessful) {
            Response.success(response.body()?.let { it as? h2 ?: h2(it) }, response.raw())
        } else {
            Response.error(response.errorBody() ?: "".toResponseBody(null), response.raw())
        }
        ResponseHandler(service, w1(copied), callback, timerId).handle()
    }
}
