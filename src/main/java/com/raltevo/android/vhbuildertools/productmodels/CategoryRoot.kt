package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName

/** A root of the navigation service's shop tree; the shop menu lists the first root's [categories]. */
data class CategoryRoot(
    @SerializedName("name") val name: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("categories") val categories: List<CategoryNode>? = null,
)
