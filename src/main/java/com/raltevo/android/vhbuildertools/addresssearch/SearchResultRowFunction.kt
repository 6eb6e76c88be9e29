/*
 * Lambda that stores an entry, a click callback and a changed value, and forwards them to the
 * entry's showModalSheet on each call.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.flags.interleaveBits
import com.raltevo.android.vhbuildertools.helpers.showModalSheet
import com.raltevo.android.vhbuildertools.runtime.Composer
import kotlin.jvm.internal.Lambda

class SearchResultRowFunction(
    private val searchResult: AddressEntry,
    private val onClick: () -> Unit,
    private val `$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The composer's own changed argument is ignored. The stored value with its lowest bit set
        // goes to interleaveBits instead, so 6 becomes 7.
        searchResult.showModalSheet(onClick, composer, interleaveBits(`$changed` or 1))
    }
}
