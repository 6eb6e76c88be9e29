package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName

/**
 * A category of the navigation service's shop tree: its [name], its catalogue [path]
 * ("/shop/c/..." or just the slug), whether it is [isEnabled] (disabled ones are not shown), and its
 * sub-categories.
 */
data class CategoryNode(
    @SerializedName("name") val name: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("isEnabled") val isEnabled: Boolean = false,
    @SerializedName("children") val children: List<CategoryNode>? = null,
)
