/*
 * Plain holder for one product-list entry; ViewItemListEvent reads all three fields.
 */
package com.raltevo.android.vhbuildertools.analytics3

class ListItem(val id: String, val name: String, val price: Float? = null)
