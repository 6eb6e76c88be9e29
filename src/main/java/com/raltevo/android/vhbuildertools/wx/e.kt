package com.raltevo.android.vhbuildertools.wx

import android.content.Context
import com.raltevo.android.vhbuildertools.storage.PrefsHelper

/** An R8-merged preferences helper; the member served here: [c]. */
object e {

    /**
     * The number stored under [key] in the [fileName] preferences, whether it was put as an Int or a Long, widened
     * to a Long; [default] when the key is absent or holds something else.
     */
    @JvmStatic
    fun c(context: Context, fileName: String, key: String, default: Long): Long =
        (PrefsHelper.getPreferences(context, fileName).all[key] as? Number)?.toLong() ?: default
}
