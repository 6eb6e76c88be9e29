package com.raltevo.android.vhbuildertools.bloomreach

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Suggestions sit under "response". When response is null, there is no Content to read.
 */
data class BloomreachPredictiveResponse(
    @c("response")
    val response: Content?
) : Serializable
