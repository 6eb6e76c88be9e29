package com.raltevo.android.vhbuildertools.credit

import com.google.gson.annotations.SerializedName

/**
 * The remote setting "credit_arrears_phone" (JSON, read with Gson): the phone number a customer in
 * arrears is told to call. The JSON key is GUESSED from the property name.
 */
class CreditArrearsResponse(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
)
