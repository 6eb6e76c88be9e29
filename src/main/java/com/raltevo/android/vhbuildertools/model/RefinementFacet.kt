package com.raltevo.android.vhbuildertools.model

import java.io.Serializable

/**
 * A search filter group (search service: name, type, values): its [name], its [type] ("list",
 * "category", "toggle" ...) which picks how it is shown, and its [options].
 */
data class RefinementFacet(
    val name: String,
    val type: String? = null,
    val options: List<RefinementOption> = emptyList()
) : Serializable
