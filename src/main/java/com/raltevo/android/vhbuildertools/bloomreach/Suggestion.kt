package com.raltevo.android.vhbuildertools.bloomreach

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Maps only the "q" key, typed as non-null String.
 */
data class Suggestion(
    @c("q")
    val q: String,
) : Serializable
