package com.raltevo.android.vhbuildertools.j

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.p

/** R8's activity-compose ComponentActivityKt: [a] is `setContent` (no parent composition). */
object j {

    /** Composes the decompiled [content] into [activity]'s content view. */
    @JvmStatic
    fun a(activity: ComponentActivity, content: Function2<p, Int, Unit>) {
        activity.setContent(content = content.asComposable())
    }
}
