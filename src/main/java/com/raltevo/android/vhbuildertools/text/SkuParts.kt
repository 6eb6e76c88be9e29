package com.raltevo.android.vhbuildertools.text

/**
 * The seven-character sku of a product option: the product's five-character [sku5] followed by
 * the option's two-digit [optionCode], e.g. "AB123" and "45" give "AB12345".
 */
fun fromParts(sku5: String, optionCode: String): String = sku5 + optionCode
