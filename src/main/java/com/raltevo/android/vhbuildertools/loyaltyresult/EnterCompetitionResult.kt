package com.raltevo.android.vhbuildertools.loyaltyresult

/**
 * The outcome of a competition entry posted to the loyalty live data: [responseBody] ("Success")
 * when the entry went through, or the failure's [errorCode] and [errorMessage].
 */
data class EnterCompetitionResult(
    val responseBody: String? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
)
