package com.raltevo.android.vhbuildertools.sorting

import com.google.gson.annotations.SerializedName

/**
 * A shop category as the CMS app config lists it (used when the navigation service is off): its
 * [title], its catalogue [path] and its sub-categories. Entries without a path or title are not
 * shown.
 */
data class SortingCategory(
    @SerializedName("path") val path: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("children") val children: List<SortingCategory>? = null,
)
