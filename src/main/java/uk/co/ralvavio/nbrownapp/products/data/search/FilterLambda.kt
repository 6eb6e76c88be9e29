/*
 * Wraps a filter so that invoking it yields that filter's url as a UrlValue.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.links.UrlValue

class FilterLambda(private val filter: SearchProductsResponse.Filter) : Function0<UrlValue> {
    override fun invoke(): UrlValue {
        return UrlValue(filter.url)
    }
}
