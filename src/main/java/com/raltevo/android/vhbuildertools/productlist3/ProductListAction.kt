/*
 * Holds a title and an onClick callback, both fixed at construction.
 */
package com.raltevo.android.vhbuildertools.productlist3

class ProductListAction(@JvmField val title: String, @JvmField val onClick: () -> Unit)
