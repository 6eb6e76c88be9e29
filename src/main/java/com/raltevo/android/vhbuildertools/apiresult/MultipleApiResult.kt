/*
 * Pairs an API status with an optional failure object, null by default, as one Serializable value.
 */
package com.raltevo.android.vhbuildertools.apiresult

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import java.io.Serializable

data class MultipleApiResult(
    val status: ApiResultType,
    val apiFailObject: ApiFailObject? = null
) : Serializable
