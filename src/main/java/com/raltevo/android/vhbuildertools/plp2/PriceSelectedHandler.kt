/*
 * Forwards a product's SKU, name and price to the fragment, which loads and shows the price
 * fragment.
 */
package com.raltevo.android.vhbuildertools.plp2

class PriceSelectedHandler(private val fragment: ProductListFragment) : Function4<String, String, Float, Int, Unit> {
    override fun invoke(sku: String, name: String, price: Float, index: Int) {
        ProductListFragment.loadAndShowPriceFragment(this.fragment, sku, name, price)
    }
}
