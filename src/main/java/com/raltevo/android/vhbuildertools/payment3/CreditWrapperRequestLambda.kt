/*
 * Holds the credit wrapper service and a request so that postBalance is called only when invoke
 * runs; its result is returned unchanged.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.credit.CreditWrapperRequest

class CreditWrapperRequestLambda(
    private val creditWrapperService: CreditWrapperService,
    private val request: CreditWrapperRequest
) : () -> Any? {
    override fun invoke(): Any? {
        return creditWrapperService.service.postBalance(request)
    }
}
