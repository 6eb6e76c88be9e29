/*
 * Empty class whose private constructor prevents creating instances from outside.
 */
package com.raltevo.android.vhbuildertools.productdetail

class ProductDetailUtils private constructor() {
}
