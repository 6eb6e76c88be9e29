package com.raltevo.android.vhbuildertools.sku

import com.raltevo.android.vhbuildertools.wishlist2.parseSku
import uk.co.ralvavio.nbrownapp.utils.Sku

/** [value] as a [Sku] by its format, or null when it is no sku ([parseSku]). */
fun Sku.Companion.getOrNull(value: String): Sku? = parseSku(value)
