/*
 * Declares an empty object with no members, state or behavior.
 */
package com.raltevo.android.vhbuildertools.productsearch

internal object SearchUtils {
}
