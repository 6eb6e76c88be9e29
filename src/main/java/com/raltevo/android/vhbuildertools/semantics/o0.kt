/*
 * Sets a node's accessibility content description from a static call, taking the semantics
 * receiver as an ordinary argument.
 */
package com.raltevo.android.vhbuildertools.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** R8's SemanticsPropertiesKt: [e] sets `contentDescription`. */
object o0 {

    /** `receiver.contentDescription = value`. */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, value: String) {
        // Assigning again replaces any earlier description.
        receiver.contentDescription = value
    }
}
