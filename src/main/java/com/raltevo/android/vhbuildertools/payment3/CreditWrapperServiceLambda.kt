package com.raltevo.android.vhbuildertools.payment3

class CreditWrapperServiceLambda(
    private val creditWrapperService: CreditWrapperService
) : () -> Any? {
    /**
     * Balance reads ask for version 3 of the JSON media type, not 2.
     */
    override fun invoke(): Any? {
        return creditWrapperService.service.getBalance(
            true,
            "application/json;version=3",
            "application/json"
        )
    }
}
