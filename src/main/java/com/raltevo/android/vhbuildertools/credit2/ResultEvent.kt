/*
 * Credit event that carries a CreditCheckResult to the handler receiving it.
 */
package com.raltevo.android.vhbuildertools.credit2

class ResultEvent(
    val result: com.raltevo.android.vhbuildertools.creditcheck.CreditCheckResult
) : com.raltevo.android.vhbuildertools.credit2.CreditEvent()
