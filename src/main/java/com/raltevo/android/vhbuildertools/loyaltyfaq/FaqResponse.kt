package com.raltevo.android.vhbuildertools.loyaltyfaq

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.lz.FaqItem

/**
 * The loyalty FAQ answer: its [items], or a failure's [errorCode] and [errorMessage] (also read as
 * [code] and [message]); the error fields are null for a parsed answer.
 */
data class FaqResponse(
    @SerializedName("items") val items: List<FaqItem>? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
) {
    /** [errorCode]. */
    val code: Int?
        get() = errorCode

    /** [errorMessage]. */
    val message: String?
        get() = errorMessage
}
