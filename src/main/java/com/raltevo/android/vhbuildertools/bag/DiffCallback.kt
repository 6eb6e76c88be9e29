/*
 * Compares bag page objects by plain equality in both f0 overrides, so a and b give the same
 * answer for any pair.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.a8.f0

class DiffCallback : f0<BagPageObject>() {
    override fun a(
        oldItem: BagPageObject,
        newItem: BagPageObject
    ): Boolean = oldItem == newItem

    override fun b(
        oldItem: BagPageObject,
        newItem: BagPageObject
    ): Boolean = oldItem == newItem
}
