package com.raltevo.android.vhbuildertools.facets

import com.google.gson.annotations.SerializedName

/**
 * One step of the path a product search result sits at ("Women", "Dresses" ...), as the search
 * service returns it; the product list titles itself with the steps' [label]s.
 */
data class Breadcrumb(
    @SerializedName("label") val label: String? = null,
)
