/*
 * Yields a sort option's url as a UrlValue, or null when that option is already selected.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.links.UrlValue

class SortOptionLambda(private val option: SearchProductsResponse.SortOption) : Function0<UrlValue?> {
    override fun invoke(): UrlValue? {
        return if (option.isSelected) null else UrlValue(option.url)
    }
}
