package com.raltevo.android.vhbuildertools.anonymoususer

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Both fields are nullable; handle either being null.
 */
internal data class AnonymousUserErrorResponse(
    @c("error") val error: String?,
    @c("error_description") val description: String?,
) : Serializable
