package com.raltevo.android.vhbuildertools.bloomreach

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Both fields are nullable, so callers must handle missing suggestions or count.
 */
data class Content(
    @c("suggestions")
    val suggestions: List<Suggestion>?,
    @c("numFound")
    val numFound: Int?
) : Serializable
