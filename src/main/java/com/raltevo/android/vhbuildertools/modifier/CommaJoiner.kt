/*
 * Fold step that joins the string forms of modifier elements with ", ", with no separator before
 * the first.
 */
package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.ui.Modifier

object CommaJoiner : (String, Modifier.Element) -> String {
    override fun invoke(acc: String, element: Modifier.Element) =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
