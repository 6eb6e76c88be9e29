/*
 * Returns the Retrofit Call from getBalance, which asks for version 3 JSON, so the request runs
 * only when the caller executes or enqueues it.
 */
package com.raltevo.android.vhbuildertools.payment3

class CreditWrapperServiceLambda(
    private val creditWrapperService: CreditWrapperService
) : () -> retrofit2.Call<okhttp3.ResponseBody> {
    override fun invoke(): retrofit2.Call<okhttp3.ResponseBody> {
        return creditWrapperService.service.getBalance(
            true,
            "application/json;version=3",
            "application/json"
        )
    }
}
