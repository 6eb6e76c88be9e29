/*
 * Composable lambda that shows the localized address search error title as one text element,
 * passing null or zero for all other text arguments. It holds no state: it either keeps its
 * earlier output or emits the text again.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.material.TextComposables
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.screens.StringResId
import com.raltevo.android.vhbuildertools.screens.getStringRes
import kotlin.jvm.internal.Lambda

object AddressSearchErrorTitle : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The call is skipped only when the flags masked with 0xb equal 2 and the composer is
        // skipping, and then the earlier text stays.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            TextComposables.text(
                getStringRes(composer, StringResId.address_search_error_title), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        }
    }
}
