package uk.co.ralvavio.nbrownapp.database

import android.content.Context
import android.content.SharedPreferences
import com.raltevo.android.vhbuildertools.injection.AppContextHolder

/**
 * The products the user has recently opened, newest first, kept on the device (a private
 * preferences file) so the home feed and the empty bag can show them in a carousel. A product
 * opened again moves to the front; only the newest [MAX_PRODUCTS] are kept.
 */
class RecentlyViewedProductDataSource private constructor(private val preferences: SharedPreferences) {

    /** Puts the product with [reference] at the front of the list; a blank reference is ignored. */
    fun addProduct(reference: String?) {
        if (reference.isNullOrBlank()) return
        val references = listOf(reference) + readReferences().filter { it != reference }
        writeReferences(references.take(MAX_PRODUCTS))
    }

    /** Hands the recently viewed products, newest first, to [callback]. */
    fun getProducts(callback: (List<RecentlyViewedProduct>) -> Unit) {
        callback(readReferences().map { RecentlyViewedProduct(it) })
    }

    /** Forgets every recently viewed product, then calls [callback]. */
    fun deleteAllProducts(callback: () -> Unit) {
        preferences.edit().remove(KEY_REFERENCES).commit()
        callback()
    }

    private fun readReferences(): List<String> =
        preferences.getString(KEY_REFERENCES, null)
            ?.split(SEPARATOR)
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

    private fun writeReferences(references: List<String>) {
        preferences.edit().putString(KEY_REFERENCES, references.joinToString(SEPARATOR)).commit()
    }

    companion object {
        /** As many products as a product carousel loads. */
        private const val MAX_PRODUCTS = 20
        private const val PREFERENCES_NAME = "recently_viewed_products"
        private const val KEY_REFERENCES = "references"
        private const val SEPARATOR = "\n"

        @Volatile
        private var instance: RecentlyViewedProductDataSource? = null

        /** The one data source, over the running application's preferences. */
        @JvmStatic
        fun getInstance(): RecentlyViewedProductDataSource =
            instance ?: synchronized(this) {
                instance ?: RecentlyViewedProductDataSource(
                    AppContextHolder.getApplication()
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
