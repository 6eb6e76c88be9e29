package com.raltevo.android.vhbuildertools.tokenparsing

import androidx.room.TypeConverter
import com.raltevo.android.vhbuildertools.bagmodels.ProductModel
import com.raltevo.android.vhbuildertools.cart.GsonProvider

/**
 * Room type converter for the `product` column of the local bag and wish-list tables: the column
 * holds a [ProductModel] as JSON, written and read with the app's one Gson (`GsonProvider.gson()`).
 */
class a {

    /** The stored JSON as a [ProductModel]; a NULL column gives null. */
    @TypeConverter
    fun parse(json: String?): ProductModel? = Companion.a(json)

    /** The [ProductModel] as the JSON stored in the column. */
    @TypeConverter
    fun toJson(product: ProductModel?): String? = product?.let { GsonProvider.gson().toJson(it) }

    companion object {
        /** [parse] for callers without an instance. */
        @JvmStatic
        fun a(json: String?): ProductModel? =
            json?.let { GsonProvider.gson().fromJson(it, ProductModel::class.java) }
    }
}

/**
 * The product converter under the name the generated bag DAO creates it by; the [TokenParser]
 * object itself reads token responses.
 */
fun TokenParser(): a = a()
