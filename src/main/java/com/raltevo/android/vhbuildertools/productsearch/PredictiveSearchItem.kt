package com.raltevo.android.vhbuildertools.productsearch

import com.google.gson.annotations.SerializedName

/**
 * Category is the only mutable field. Setting it to null hides the category line in both adapters.
 * [name] is also readable as a property (its getter named apart from [getName]).
 */
class PredictiveSearchItem(@SerializedName("name") @get:JvmName("nameValue") val name: String, @SerializedName("category") private var category: String? = null) {

    fun getCategory(): String? {
        return category
    }

    fun getName(): String {
        return name
    }

    /** The term this item searches for: its [name]. */
    val searchTerm: String
        get() = name

    fun clearCategory() {
        category = null
    }
}
