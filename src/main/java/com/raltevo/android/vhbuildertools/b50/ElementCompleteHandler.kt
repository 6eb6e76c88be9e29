/*
 * Finishes only the currently open element, without walking up to the root, and hands it to
 * onComplete.
 */
package com.raltevo.android.vhbuildertools.b50

import kotlin.jvm.internal.Ref

class ElementCompleteHandler(
    private val onComplete: (ChildElement) -> Unit,
    private val openElement: Ref.ObjectRef<HtmlElement>,
) : () -> Unit {
    override fun invoke() {
        val element = openElement.element
        element.finishElement()
        onComplete(element)
    }
}
