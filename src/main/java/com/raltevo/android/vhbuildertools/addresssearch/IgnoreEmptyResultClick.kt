/*
 * Click callback that accepts an address entry, ignores it and returns Unit.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import kotlin.jvm.internal.Lambda

object IgnoreEmptyResultClick : Lambda<Unit>(1), Function1<AddressEntry, Unit> {
    override fun invoke(it: AddressEntry) = Unit
}
