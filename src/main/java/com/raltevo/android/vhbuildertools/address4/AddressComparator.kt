package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.visibility.AddressChange

/**
 * Orders the address book's entries ([AddressChange]) for the list: the selected entry first, the
 * others in their existing order (the sort is stable). The book hands its entries over as an
 * untyped list, so any other element counts as not selected.
 */
class AddressComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as? AddressChange)?.isSelected == true, (a as? AddressChange)?.isSelected == true)
}
