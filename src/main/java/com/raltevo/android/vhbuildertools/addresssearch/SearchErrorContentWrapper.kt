/*
 * Stores the arguments of one showErrorBanner call so the banner can be requested again later with
 * the same inputs. Each invocation forwards the stored change flags after adjusting them.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.recompose.ChangedFlags
import com.raltevo.android.vhbuildertools.runtime.GroupComposer
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

import kotlin.jvm.internal.Lambda

class SearchErrorContentWrapper(
    private val searchError: AddressSource?,
    private val onEnterAddressManuallyClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<GroupComposer, Int, Unit> {
    override fun invoke(composer: GroupComposer, value: Int) {
        // The composer's value argument is ignored. The stored changed value has its lowest bit
        // forced on by `or 0x1` before ChangedFlags.interleaveBits transforms it.
        CommonUtilsKt.showErrorBanner(searchError, onEnterAddressManuallyClick, composer, ChangedFlags.interleaveBits(changed or 0x1))
    }
}
