package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.provider.TextProvider

/** The provider's preview texts ([TextProvider.values]), under the R8 name [ReviewItem]'s samples read. */
internal fun TextProvider.a(): Sequence<String> = values
