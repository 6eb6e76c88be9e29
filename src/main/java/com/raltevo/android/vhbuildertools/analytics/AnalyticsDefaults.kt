package com.raltevo.android.vhbuildertools.analytics

/**
 * The account user properties as they stand while no one is signed in. Sign-in sets them from the
 * customer's account ([CreditAccountInfo.toPairs]); sign-out sends these to clear them again.
 */
object AnalyticsDefaults {
    /**
     * Every account property [CreditAccountInfo.toPairs] sets, with no value (a null value clears a
     * user property); the P&P length reads "0", as it does for an account with no P&P end date.
     */
    @JvmField
    val PARAMS: Array<Pair<String, String?>> = arrayOf(
        "Account_Number" to null,
        "Account_Trading_Title" to null,
        "Available_Credit" to null,
        "Cash_Only_Account" to null,
        "Credit_Account" to null,
        "Credit_Limit" to null,
        "New_Account" to null,
        "PandP_Length_in_Days" to "0",
        "Previous_Order_Placed" to null,
        "Previous_WebOrderPlaced" to null
    )
}
